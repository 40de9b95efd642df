/*
 * Drives three file dialogs on an AboutActivity host. It covers the delete dialog's buttons and
 * callback, the save dialog's ad-driven progress and self-dismissal, the voice dialog's single
 * button, and that no dialog is created for a finishing activity.
 */
package com.quameza.app.main.file.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.mediation.AdManager;
import ads.mediation.Event;
import ads.mediation.EventObserver;
import ads.mediation.ServiceLocator;

import android.os.Looper;
import android.view.View;

import com.quameza.app.main.AboutActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own host that has
     * been set up.
     */
    private final ActivityController<AboutActivity> host = Robolectric.buildActivity(AboutActivity.class).setup();

    @After
    public void letClicksThrough() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteDialogShowsTwoButtonsAndItsPositiveClickReachesTheCaller() {
        DeleteDialog dialog = DeleteDialog.create(host.get());
        // An array element is used because the lambda can capture only effectively final locals.
        boolean[] confirmed = {false};
        dialog.setOnPositiveClickListener(v -> confirmed[0] = true);
        dialog.show();
        assertEquals("删除文件?", dialog.tvTitle.getText().toString());
        assertEquals("取消", dialog.tvNegative.getText().toString());
        assertEquals("删除", dialog.tvPositive.getText().toString());
        assertEquals(View.VISIBLE, dialog.tvNegative.getVisibility());

        dialog.tvPositive.performClick();
        assertTrue(confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveDialogMovesItsBarOnEachAdCloseAndDismissesAtTheEnd() {
        // The same AdManager that the dialog registers its listener with, as the next assertions
        // show.
        AdManager adManager = ServiceLocator.getInstance().get(AdManager.class);
        // With 2 as the count, each ad close moves the bar by half: from 0 to 50, then from 50 to
        // 100, each 2000 ms after the close.
        SaveDialog dialog = SaveDialog.create(host.get(), 2);
        dialog.show();
        // The positive button stays hidden while the bar runs, and show registers the dialog's
        // listener with the manager.
        assertEquals(View.GONE, dialog.tvPositive.getVisibility());
        assertTrue(adManager.observers.contains(dialog.adListener));

        closeAd(adManager);
        // At 1900 ms after the first close the bar has not moved; 100 ms more brings it to 50, and
        // the dialog stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(0, dialog.notificationDrinkProgress.getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(50, dialog.notificationDrinkProgress.getProgress());
        assertTrue(dialog.isShowing());

        // The second close fills the bar to 100, dismisses the dialog and unregisters its
        // listener.
        closeAd(adManager);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(100, dialog.notificationDrinkProgress.getProgress());
        assertFalse(dialog.isShowing());
        assertFalse(adManager.observers.contains(dialog.adListener));
    }

    private static void closeAd(AdManager adManager) {
        // Copying the observers first keeps the loop valid even if a listener removes itself from
        // the manager while handling the close.
        for (EventObserver observer : adManager.observers.toArray(new EventObserver[0])) {
            observer.onAdDismissed(new Event("ad_close", "interstitial_save"), null);
        }
    }

    @Test
    public void voiceDialogShowsItsTipAndOneConfirmButton() {
        VoiceDialog dialog = VoiceDialog.create(host.get());
        dialog.show();
        assertEquals("由于微信对聊天音频进行加密，暂不支持播放", dialog.rgpGenderChoose.getText().toString());
        assertEquals("好的", dialog.tvPositive.getText().toString());
        // The voice tip has only a confirm button: the negative one is hidden, and clicking the
        // positive one dismisses the dialog.
        assertEquals(View.GONE, dialog.tvNegative.getVisibility());

        dialog.tvPositive.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noDialogForAFinishingActivity() {
        // Once the host is finishing, all three factory methods return null instead of a dialog.
        host.get().finish();
        assertNull(DeleteDialog.create(host.get()));
        assertNull(SaveDialog.create(host.get(), 2));
        assertNull(VoiceDialog.create(host.get()));
    }
}
