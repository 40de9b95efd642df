/*
 * Robolectric tests of the security scan screen. Each test sets the clipboard and the keyguard's
 * secure flag, builds the activity through scan, and checks how many problems are counted and
 * where the bottom button and the problem rows lead. A clipboard clip counts as one problem, and
 * so does a screen lock that is not secure. Clicks are checked without idling the looper, so their
 * effects must happen during the click itself.
 */
package com.quameza.app.main.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SecurityScanActivityTest {

    /**
     * The application context is shared with the activity, so a clip set here before scan is
     * already on the clipboard while the scan runs.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

    private SecurityScanActivity scan(boolean screenLock) {
        // The keyguard flag has to be set before the activity is built. With false, the missing
        // screen lock adds one problem, which is why the third test counts 2.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(screenLock);
        SecurityScanActivity activity = Robolectric.buildActivity(SecurityScanActivity.class).setup().get();
        // Straight after setup, the first panel (the scan in progress) is showing.
        assertEquals(View.VISIBLE, activity.rlFirst.getVisibility());
        // Robolectric's main looper is paused, so idleFor runs only tasks due within 3000 ms.
        // These tests need the progress to reach 100% and the result panel to replace the first
        // one within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("100%", activity.tvNum.getText().toString());
        assertEquals(View.GONE, activity.rlFirst.getVisibility());
        assertEquals(View.VISIBLE, activity.rlSecond.getVisibility());
        return activity;
    }

    /**
     * Runs any tasks the clicks left queued on the main looper, so they execute before the test
     * ends.
     */
    @After
    public void letClicksThrough() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aClipIsOneProblemThatTheBottomButtonClearsBeforeTheEndAnimation() {
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "123456"));
        // A clip "123456" with a secure lock gives exactly one problem: only the clipboard row
        // shows, together with the danger layout.
        SecurityScanActivity activity = scan(true);
        assertEquals("1", activity.tvProblemNum.getText().toString());
        assertEquals(View.VISIBLE, activity.linClipbrd.getVisibility());
        assertEquals(View.GONE, activity.linAppLock.getVisibility());
        assertEquals(View.VISIBLE, activity.linDanger.getVisibility());
        assertEquals(View.GONE, activity.llSafe.getVisibility());

        // With no looper step after the click, the clip must already be cleared,
        // SecurityEndActivity started with from="security", and the activity finishing when the
        // click returns.
        activity.tvBottomClick.performClick();
        assertFalse(clipboard.hasPrimaryClip());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecurityEndActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("security", next.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoProblemTheBottomButtonOpensTheCompletePage() {
        // No clip is set here, so this test relies on each test starting with an empty clipboard.
        // Zero problems shows the safe layout instead.
        SecurityScanActivity activity = scan(true);
        assertEquals("0", activity.tvProblemNum.getText().toString());
        assertEquals(View.GONE, activity.linDanger.getVisibility());
        assertEquals(View.VISIBLE, activity.llSafe.getVisibility());

        activity.tvBottomClick.performClick();
        assertEquals(CompleteSecurityActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noScreenLockIsAProblemWhoseRowOpensSecuritySettingsAndClearingTheClipDropsItsOwn() {
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "123456"));
        SecurityScanActivity activity = scan(false);
        assertEquals("2", activity.tvProblemNum.getText().toString());

        // Clicking only the clipboard row clears the clip, drops the count from 2 to 1 and hides
        // that row.
        activity.linClipbrd.performClick();
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals("1", activity.tvProblemNum.getText().toString());
        assertEquals(View.GONE, activity.linClipbrd.getVisibility());
        // Lets the first click's queued work run before the lock row is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // Unlike the bottom button, the lock row opens the system security settings and leaves
        // this activity running.
        activity.linAppLock.performClick();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(activity.isFinishing());
    }
}
