/*
 * Shows the "me" settings screen: a count of days since the app was first used, four setting rows
 * that open links or the about screen, and an ad slot. setupViews runs only on Android M and
 * newer; it fills the day count, fetches the ad manager, records a tracking event and registers an
 * observer that shows the "view_me" ad in settingAd when an event of that name arrives.
 * onDestroyView destroys that ad and unregisters the observer, and only does so if setupViews set
 * the ad manager. daysBetween compares two dates by calendar day, ignoring the time of day.
 */
package com.quameza.app.main.setting;

import ads.mediation.AdManager;
import ads.mediation.BaseFragment;
import ads.mediation.DeviceUtils;
import ads.mediation.Event;
import ads.mediation.EventObserver;
import ads.mediation.EventTracker;
import ads.mediation.LinkOpener;
import ads.mediation.PreferenceUtils;
import ads.mediation.ServiceLocator;
import ads.mediation.SimpleEventObserver;
import ads.mediation.TimeUtils;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quameza.app.main.AboutActivity;
import com.quameza.app.main.widget.SettingView;
import com.quameza.app.view.AppBarStateChangeListener;
import com.candy.clean.apple.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Calendar;
import java.util.Date;

public class SettingsFragment extends BaseFragment {
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_days)
    public TextView tvDays;
    @BindView(R.id.sv_term_service)
    public SettingView svTermService;// 使用条款
    @BindView(R.id.sv_privacy)
    public SettingView svPrivacy;
    @BindView(R.id.sv_contact_us)
    public SettingView svContactUs;// 联系我们
    @BindView(R.id.sv_notification)
    public SettingView svNotification;
    @BindView(R.id.setting_ad)
    public FrameLayout settingAd;
    @BindView(R.id.scrollview_setting)
    public NestedScrollView scrollviewSetting;
    @BindView(R.id.setting_rel)
    public RelativeLayout settingRel;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbarLayout;


    /**
     * Read once when the fragment is created; if no "first_time" preference exists, it falls back
     * to the same value used for today, so the day count shows 1.
     */
    public long firstTime = PreferenceUtils.getLong("first_time", TimeUtils.getTime(0, 0, 0));
    public long today = TimeUtils.getTime(0, 0, 0);
    public AdManager adManager;
    /**
     * Kept in a field so the same instance can be removed in onDestroyView.
     */
    public EventObserver eventObserver = new SimpleEventObserver() {


        @Override
        public void onEvent(Event event, Object obj) {
            super.onEvent(event, obj);
            // Only the "view_me" event shows an ad; every other event only reaches the base
            // implementation.
            if (TextUtils.equals(event.getName(), "view_me")) {
                adManager.showAd("view_me", settingAd);
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Below M nothing is set up: tvDays keeps its layout text, no observer is registered and
        // adManager stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setupViews();
        }
    }

    @OnClick({R.id.sv_term_service, R.id.sv_privacy, R.id.sv_contact_us, R.id.sv_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sv_term_service:
                LinkOpener.openTerms(getActivity());
                break;
            case R.id.sv_privacy:
                LinkOpener.openPrivacy(getActivity());
                break;
            case R.id.sv_contact_us:
                LinkOpener.openContactUs(getActivity());
                break;
            // The notification row opens AboutActivity rather than a link.
            case R.id.sv_notification:
                AboutActivity.start(getActivity());
                break;
            default:
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void setupViews() {
        // Returns before any work if the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }

        // Example: firstTime three calendar days before today gives diff 3, and the next line
        // shows "4", counting the first day as day 1.
        long diff = daysBetween(new Date(firstTime), new Date(today));

        tvDays.setText("" + (diff + 1));
        adManager = ServiceLocator.getInstance().get(AdManager.class);
        EventTracker.track("view_me", "main_create", DeviceUtils.getUserKey(getActivity(), DeviceUtils.getDeviceToken(getActivity())), 0);
        // Registered only after adManager has been fetched from the service locator, because the
        // observer calls adManager.showAd.
        adManager.addObserver(eventObserver);


        toolbarLayout.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        toolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.blueMain));
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The listener can still fire after unbinding has set toolbarLayout to null, so it
                // returns without touching the layout.
                if (null == toolbarLayout) {
                    return;
                }

                // Each of the three branches sets the same title, so the title does not change as
                // the app bar expands or collapses.
                if (state == State.EXPANDED) {

                    toolbarLayout.setTitle("我的");//展开

                } else if (state == State.COLLAPSED) {
                    toolbarLayout.setTitle("我的");//折叠状态

                } else {
                    toolbarLayout.setTitle("我的");//中间状态

                }

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adManager is null when setupViews never ran, for example below Android M, so there is
        // then no ad to destroy and no observer to remove.
        if (adManager != null) {
            adManager.destroyAd("view_me");
            adManager.removeObserver(eventObserver);
        }
    }

    /**
     * Result never depends on argument order, because the difference is taken as an absolute
     * value; identical dates, or two times on the same day, give 0.
     */
    public static long daysBetween(Date now, Date returnDate) {
        Calendar cNow = Calendar.getInstance();
        cNow.setTime(now);
        cNow.set(Calendar.HOUR_OF_DAY, cNow.getMinimum(Calendar.HOUR_OF_DAY));
        cNow.set(Calendar.MINUTE, cNow.getMinimum(Calendar.MINUTE));
        cNow.set(Calendar.SECOND, cNow.getMinimum(Calendar.SECOND));
        cNow.set(Calendar.MILLISECOND, cNow.getMinimum(Calendar.MILLISECOND));
        Calendar cReturnDate = Calendar.getInstance();
        cReturnDate.setTime(returnDate);
        // Uses cNow's minimum values; both calendars come from Calendar.getInstance, so these are
        // the same start-of-day values.
        cReturnDate.set(Calendar.HOUR_OF_DAY, cNow.getMinimum(Calendar.HOUR_OF_DAY));
        cReturnDate.set(Calendar.MINUTE, cNow.getMinimum(Calendar.MINUTE));
        cReturnDate.set(Calendar.SECOND, cNow.getMinimum(Calendar.SECOND));
        cReturnDate.set(Calendar.MILLISECOND, cNow.getMinimum(Calendar.MILLISECOND));
        // whole days between the two dates, counted from the start of each day
        return Math.abs((cReturnDate.getTime().getTime() - cNow.getTime().getTime()) / DateUtils.DAY_IN_MILLIS);
    }
}
