/*
 * Binds the settings screen's views into the fields of a SettingsFragment and sends clicks on its
 * four setting rows to the fragment's onViewClicked method. The constructor finds each view in the
 * source hierarchy and writes it into the matching fragment field. It keeps the four clickable
 * rows in fields of this class as well, so that unbind can detach their debounced listeners.
 * unbind may run only once: it nulls the fragment's fields, removes the listeners and clears the
 * fragment reference.
 */
package com.quameza.app.main.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameza.app.main.widget.SettingView;
import com.candy.clean.apple.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind call is detected and rejected.
     */
    public SettingsFragment target;

    /**
     * The four clickable rows are kept here so unbind can remove their listeners after the
     * fragment's fields have been cleared.
     */
    public View viewSvTermService;

    public View viewSvPrivacy;

    public View viewSvContactUs;

    public View viewSvNotification;

    /**
     * Runs on the UI thread; every lookup throws if the layout lacks the id or the view has a
     * different class, so each id below must exist.
     */
    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        View view;
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        // Found and cast in two steps so the same View can be both the fragment field and the
        // holder of the click listener.
        view = Utils.findRequiredView(source, R.id.sv_term_service, "field 'svTermService' and method 'onViewClicked'");
        target.svTermService = Utils.castView(view, R.id.sv_term_service, "field 'svTermService'", SettingView.class);
        viewSvTermService = view;
        // Debounced so a rapid second tap is ignored until clicks are re-enabled on the main
        // thread; all four rows call onViewClicked, which switches on the row's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_privacy, "field 'svPrivacy' and method 'onViewClicked'");
        target.svPrivacy = Utils.castView(view, R.id.sv_privacy, "field 'svPrivacy'", SettingView.class);
        viewSvPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_contact_us, "field 'svContactUs' and method 'onViewClicked'");
        target.svContactUs = Utils.castView(view, R.id.sv_contact_us, "field 'svContactUs'", SettingView.class);
        viewSvContactUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_notification, "field 'svNotification' and method 'onViewClicked'");
        target.svNotification = Utils.castView(view, R.id.sv_notification, "field 'svNotification'", SettingView.class);
        viewSvNotification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Container that the fragment's event observer passes to the ad manager when showing the
        // ad.
        target.settingAd = Utils.findRequiredViewAsType(source, R.id.setting_ad, "field 'settingAd'", FrameLayout.class);
        target.scrollviewSetting = Utils.findRequiredViewAsType(source, R.id.scrollview_setting, "field 'scrollviewSetting'", NestedScrollView.class);
        target.settingRel = Utils.findRequiredViewAsType(source, R.id.setting_rel, "field 'settingRel'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    }

    /**
     * Throws if called a second time, because target was already cleared by the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvDays = null;
        target.svTermService = null;
        target.svPrivacy = null;
        target.svContactUs = null;
        target.svNotification = null;
        target.settingAd = null;
        target.scrollviewSetting = null;
        target.settingRel = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.appbar = null;

        // Each listener captures the fragment through the final constructor parameter, so it is
        // removed to keep the row views from holding the fragment.
        viewSvTermService.setOnClickListener(null);
        viewSvTermService = null;
        viewSvPrivacy.setOnClickListener(null);
        viewSvPrivacy = null;
        viewSvContactUs.setOnClickListener(null);
        viewSvContactUs = null;
        viewSvNotification.setOnClickListener(null);
        viewSvNotification = null;
    }
}
