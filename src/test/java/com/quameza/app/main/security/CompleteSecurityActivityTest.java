/*
 * Checks that the security result screen puts one view in its ad container, and that both back and
 * the toolbar's close button finish it.
 */
package com.quameza.app.main.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompleteSecurityActivityTest {

    @Test
    public void backAndCloseFinishWhenNoInterstitialFills() {
        CompleteSecurityActivity back = Robolectric.buildActivity(CompleteSecurityActivity.class).setup().get();
        assertEquals(1, back.flAdContainer.getChildCount());
        back.onBackPressed();
        assertTrue(back.isFinishing());

        // A second instance is needed because the first is already finishing.
        CompleteSecurityActivity close = Robolectric.buildActivity(CompleteSecurityActivity.class).setup().get();
        close.myToolbar.close.performClick();
        assertTrue(close.isFinishing());
    }
}
