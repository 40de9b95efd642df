/*
 * Checks that the security end screen opens the complete page 2000 ms after setup, passing type 9
 * and its from extra on. It also checks that no page opens while the screen is stopped, and that
 * one opens within 2000 ms of coming back.
 */
package com.quameza.app.main.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quameza.app.main.result.CompletePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SecurityEndActivityTest {

    @Test
    public void opensTheCompletePageAfterTwoSeconds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityEndActivity.class).putExtra("from", "security");
        SecurityEndActivity activity = Robolectric.buildActivity(SecurityEndActivity.class, intent).setup().get();
        // At 1900 ms nothing has started; at 2000 ms the complete page opens with type 9 and the
        // from value passed on, and this screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompletePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("type", -1));
        assertEquals("security", next.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingWithinTwoSecondsAndComingBackStillOpensTheCompletePage() {
        // Built without extras, so this test does not rely on any from value.
        ActivityController<SecurityEndActivity> controller = Robolectric.buildActivity(SecurityEndActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Stopped 1000 ms in; the next 5000 ms go past the 2000 ms mark, yet nothing opens while
        // the screen is stopped.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // After restart and resume, 2000 ms is enough for the complete page to open.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(CompletePageActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
