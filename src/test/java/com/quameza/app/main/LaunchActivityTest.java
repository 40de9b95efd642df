/*
 * Checks the launcher's timed hand-off to MainActivity, and that repeated load events for the
 * splash ad put only one ad view into its container.
 */
package com.quameza.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.mediation.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void launcherFinishesIntoTheMainScreenAfterItsTimeout() {
        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // At 2900 ms of looper time the launcher has not finished yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(launcher.isFinishing());

        // 100 ms more reaches 3000 ms; by then the launcher has finished and started MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(launcher.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadEventsBeforeTheShowRunPutUpTheSplashAdOnce() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).create();
        LaunchActivity launcher = controller.get();
        // the container is not laid out yet, so the show that create posted has not run
        launcher.onAdLoaded(new Event("loaded", "splash"), null);
        launcher.onAdLoaded(new Event("loaded", "splash"), null);
        // Only now can the show posted during create run, after both load events have arrived.
        controller.start().resume().visible();
        // One child despite two load events shows that the splash ad is added only once.
        assertEquals(1, launcher.getAdContainer().getChildCount());
    }
}
