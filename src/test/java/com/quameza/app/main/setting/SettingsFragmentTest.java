/*
 * Robolectric tests of the Me tab. openMeTab builds a fresh MainActivity and casts the fragment in
 * R.id.main_fragment to SettingsFragment, so any other fragment there would throw. The tests check
 * the day count read from the "first_time" preference, the intent each row starts, and the ad
 * container's reaction to events passed to the observers of the AdManager from ServiceLocator.
 */
package com.quameza.app.main.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ads.mediation.AdManager;
import ads.mediation.Event;
import ads.mediation.EventObserver;
import ads.mediation.PreferenceUtils;
import ads.mediation.ServiceLocator;
import ads.mediation.TimeUtils;

import android.content.Intent;
import android.os.Looper;

import com.candy.clean.apple.app.R;
import com.quameza.app.main.AboutActivity;
import com.quameza.app.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * Kept so that click reads started intents from the activity most recently built by openMeTab.
     */
    private MainActivity activity;

    private SettingsFragment openMeTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    @After
    public void letClicksThrough() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void daysCountFromTheFirstDayOfUse() {
        // On first use the count is already "1": the current day counts as a day.
        assertEquals("1", openMeTab().tvDays.getText().toString());

        // 3 × 86400000 ms puts first_time three days before TimeUtils.getTime(0, 0, 0). The
        // freshly built fragment must then show 4, three whole days plus the current one.
        PreferenceUtils.putLong("first_time", TimeUtils.getTime(0, 0, 0) - 3 * 86400000L);
        assertEquals("4", openMeTab().tvDays.getText().toString());
    }

    @Test
    public void eachRowOpensItsPage() {
        SettingsFragment fragment = openMeTab();

        // The terms and privacy rows start ACTION_VIEW on URLs from string resources. The contact
        // row starts SENDTO with a mailto: address.
        Intent terms = click(fragment.svTermService);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(activity.getString(R.string.url_terms), terms.getDataString());

        Intent privacy = click(fragment.svPrivacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.url_privacy), privacy.getDataString());

        Intent mail = click(fragment.svContactUs);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.contact_email), mail.getDataString());

        // The svNotification row opens AboutActivity.
        assertEquals(AboutActivity.class.getName(), click(fragment.svNotification).getComponent().getClassName());
    }

    /**
     * The idle lets a start posted to the main looper happen before the read.
     * getNextStartedActivity removes the intent it returns, so each call sees only the one from
     * its own click; a row that starts nothing yields null.
     */
    private Intent click(android.view.View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void onlyTheViewMeEventShowsTheAd() {
        SettingsFragment fragment = openMeTab();
        AdManager adManager = ServiceLocator.getInstance().get(AdManager.class);

        // Loops over a copy, so an observer that adds or removes observers in onEvent cannot
        // disturb the iteration.
        for (EventObserver observer : new ArrayList<>(adManager.observers)) {
            observer.onEvent(new Event("view_home", "view_home"), null);
        }
        assertEquals(0, fragment.settingAd.getChildCount());

        for (EventObserver observer : new ArrayList<>(adManager.observers)) {
            observer.onEvent(new Event("view_me", "view_me"), null);
        }
        // Only view_me puts something in settingAd. Here the stub AdManager.showAd adds one
        // placeholder view, hence 1.
        assertEquals(1, fragment.settingAd.getChildCount());
    }
}
