/*
 * Binds the security scan screen's views into the fields of a SecurityScanActivity and routes five
 * clickable views to its onViewClicked method. The constructor looks up each view in the source
 * hierarchy, writes it into the matching activity field, and attaches a debounced click listener
 * to the clickable ones. Those clickable views are also kept in fields of this class, so that
 * unbind can later detach their listeners. unbind must be called at most once: it nulls the
 * activity's fields, detaches the listeners and drops the activity reference.
 */
package com.quameza.app.main.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.quameza.app.view.SecurityScanView;
import com.candy.clean.apple.app.R;

public class SecurityScanActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, which is how a second unbind
     * call is detected.
     */
    public SecurityScanActivity target;

    /**
     * Clickable views are held here, apart from the activity fields, so unbind can still reach
     * them to remove their click listeners after the activity fields are nulled.
     */
    public View viewImageBackSecurity;

    public View viewImageBackSecurity2;

    public View viewLinAppLock;

    public View viewLinClipbrd;

    public View viewTvBottomClick;

    /**
     * Must run on the UI thread, because it reads the view hierarchy and installs listeners on it.
     */
    @UiThread
    public SecurityScanActivity_ViewBinding(final SecurityScanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, so the layout must contain every id bound below; the quoted text only names
        // the field in that error message.
        target.securityScanListView = Utils.findRequiredViewAsType(source, R.id.security_scan_list_view, "field 'securityScanListView'", SecurityScanView.class);
        target.lottieScan = Utils.findRequiredViewAsType(source, R.id.lottie_scan, "field 'lottieScan'", LottieAnimationView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvProblemNum = Utils.findRequiredViewAsType(source, R.id.tv_problem_num, "field 'tvProblemNum'", TextView.class);
        target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", LinearLayout.class);
        target.rlSecond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSecond'", RelativeLayout.class);
        // Clickable views are found first and cast in a separate step, so the same View object can
        // be stored both in the activity field and in this class's field for its listener.
        view = Utils.findRequiredView(source, R.id.image_back_security, "field 'imageBackSecurity' and method 'onViewClicked'");
        target.imageBackSecurity = Utils.castView(view, R.id.image_back_security, "field 'imageBackSecurity'", ImageView.class);
        viewImageBackSecurity = view;
        // ButterKnife's debouncing listener drops a further click until the main thread has
        // re-enabled clicks, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views call the same handler, which has to tell them apart by
                // the id of p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_back_security2, "field 'imageBackSecurity2' and method 'onViewClicked'");
        target.imageBackSecurity2 = Utils.castView(view, R.id.image_back_security2, "field 'imageBackSecurity2'", ImageView.class);
        viewImageBackSecurity2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatuDetail = Utils.findRequiredViewAsType(source, R.id.tv_statu_detail, "field 'tvStatuDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_app_lock, "field 'linAppLock' and method 'onViewClicked'");
        target.linAppLock = Utils.castView(view, R.id.lin_app_lock, "field 'linAppLock'", LinearLayout.class);
        viewLinAppLock = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_clipbrd, "field 'linClipbrd' and method 'onViewClicked'");
        target.linClipbrd = Utils.castView(view, R.id.lin_clipbrd, "field 'linClipbrd'", LinearLayout.class);
        viewLinClipbrd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for display only; unlike lin_clipbrd it gets no click listener.
        target.linBottomClipbrd = Utils.findRequiredViewAsType(source, R.id.lin_bottom_clipbrd, "field 'linBottomClipbrd'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_bottom_click, "field 'tvBottomClick' and method 'onViewClicked'");
        target.tvBottomClick = Utils.castView(view, R.id.tv_bottom_click, "field 'tvBottomClick'", TextView.class);
        viewTvBottomClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAppsize = Utils.findRequiredViewAsType(source, R.id.tv_appsize, "field 'tvAppsize'", TextView.class);
        target.linDanger = Utils.findRequiredViewAsType(source, R.id.lin_danger, "field 'linDanger'", LinearLayout.class);
        target.llNoAntivirus = Utils.findRequiredViewAsType(source, R.id.ll_no_antivirus, "field 'llNoAntivirus'", LinearLayout.class);
        target.llProtection = Utils.findRequiredViewAsType(source, R.id.ll_protection, "field 'llProtection'", LinearLayout.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        target.llSafe = Utils.findRequiredViewAsType(source, R.id.ll_safe, "field 'llSafe'", LinearLayout.class);
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    }

    /**
     * Clears the activity reference first, then its view fields, then the listeners; a second call
     * finds target null and throws instead of running again.
     */
    @Override
    @CallSuper
    public void unbind() {
        SecurityScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.securityScanListView = null;
        target.lottieScan = null;
        target.tvNum = null;
        target.tvProblemNum = null;
        target.rlFirst = null;
        target.rlSecond = null;
        target.imageBackSecurity = null;
        target.imageBackSecurity2 = null;
        target.tvStatus = null;
        target.tvStatuDetail = null;
        target.linAppLock = null;
        target.linClipbrd = null;
        target.linBottomClipbrd = null;
        target.tvBottomClick = null;
        target.tvAppsize = null;
        target.linDanger = null;
        target.llNoAntivirus = null;
        target.llProtection = null;
        target.llHistory = null;
        target.llSafe = null;
        target.linTop = null;

        // Each listener is an anonymous class holding the final target from the constructor, so
        // removing it keeps a view that outlives the activity from holding onto it.
        viewImageBackSecurity.setOnClickListener(null);
        viewImageBackSecurity = null;
        viewImageBackSecurity2.setOnClickListener(null);
        viewImageBackSecurity2 = null;
        viewLinAppLock.setOnClickListener(null);
        viewLinAppLock = null;
        viewLinClipbrd.setOnClickListener(null);
        viewLinClipbrd = null;
        viewTvBottomClick.setOnClickListener(null);
        viewTvBottomClick = null;
    }
}
