/*
 * Clicks three entries on the main screen and checks which activity each one starts.
 */
package com.quameza.app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.candy.clean.apple.app.R;
import com.quameza.app.main.file.GridViewReceiveFilesActivity;
import com.quameza.app.main.file.img.FileImgDetailActivity;
import com.quameza.app.main.security.SecurityScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SecurityScanActivity.class.getName(), opened(main, R.id.main_security));
        assertEquals(FileImgDetailActivity.class.getName(), opened(main, R.id.main_wechat_img));
        assertEquals(GridViewReceiveFilesActivity.class.getName(), opened(main, R.id.main_receive_files));
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each call sees only the intent
     * from its own click; a click that starts nothing fails with a NullPointerException.
     */
    private static String opened(Activity main, int entry) {
        main.findViewById(entry).performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }
}
