/*
 * Shows the finished-scan screen: it fills the ad container with a native ad, sets the toolbar
 * title and close action, and slides the scroll view into place. init fetches the shared AdManager
 * from ServiceLocator and registers adListener, and onDestroy undoes both. A back press first
 * tries an interstitial and leaves the screen only when none is shown.
 */
package com.quameza.app.main.security;

import ads.mediation.AdManager;
import ads.mediation.BaseActivity;
import ads.mediation.Event;
import ads.mediation.EventObserver;
import ads.mediation.EventTracker;
import core.SdkConfig;
import ads.mediation.ServiceLocator;
import ads.mediation.SimpleEventObserver;
import core.StatsLogger;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.quameza.app.view.MyToolbar;
import com.candy.clean.apple.app.R;

public class CompleteSecurityActivity extends BaseActivity {

    @BindView(R.id.tick_view)
    public TextView tickView;
    @BindView(R.id.tv_optimize_info)
    public TextView tvOptimizeInfo;
    @BindView(R.id.ll_text)
    public LinearLayout llText;
    @BindView(R.id.fl_ad_container)
    public FrameLayout flAdContainer;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.lin_second)
    public LinearLayout linSecond;
    @BindView(R.id.my_toolbar)
    public MyToolbar myToolbar;
    public AdManager adManager;

    public EventObserver adListener = new SimpleEventObserver() {

        @Override
        public void onEvent(Event event, Object arg) {
            super.onEvent(event, arg);
        }
    };

    // Slides the scroll view up from below its own height.
    public final void showScrollView() {
        // The animation is deferred to the view's message queue so the height is read after init
        // returns rather than during it; with a measured height of 800 px the view starts 800 px
        // below its place and moves to 0 over 700 ms.
        scrollView.post(() -> {
            // The field is checked again inside the runnable because the binding's unbind sets
            // scrollView to null, and the runnable may run after that.
            if (scrollView != null) {
                scrollView.setVisibility(View.VISIBLE);
                final int height = scrollView.getMeasuredHeight();
                ObjectAnimator anim = ObjectAnimator.ofFloat(scrollView, "translationY", height, 0);
                anim.setDuration(700);
                anim.start();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_security;
    }

    public final void setupToolbarClose() {
        myToolbar.setOnClickCloseListener(v -> finish());
    }

    @Override
    public void init() {
        SdkConfig.setup();

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blueMain));
        // onBackPressed uses adManager without a null check, so it relies on init having run
        // first.
        adManager = ServiceLocator.getInstance().get(AdManager.class);

        // Paired with removeListener in onDestroy; adding without removing would leave this
        // activity registered on the shared manager.
        adManager.addListener(adListener);

        StatsLogger.log("native_result");
        // The same placement key is logged just above, so the stats entry and the ad request
        // match.
        adManager.showNative("native_result", flAdContainer);


        myToolbar.setTitle("杀毒");
        setupToolbarClose();
        showScrollView();

    }

    @Override
    public void onBackPressed() {
        StatsLogger.log("interstitial_result");
        // showInterstitial reports whether an ad was actually shown; only then is the impression
        // tracked and the default back handling skipped, so this press does not close the screen.
        boolean showed = adManager.showInterstitial(this, "interstitial_result", "cancel");
        if (showed) EventTracker.track("interstitial_result", "impression");
        if (!showed) {
            super.onBackPressed();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // adManager is null if the activity is destroyed before init assigned it.
        if (adManager != null) {
            // Cancels the interstitial placement that onBackPressed may have requested.
            adManager.cancelAd("interstitial_result");
            adManager.removeListener(adListener);
        }
    }
}
