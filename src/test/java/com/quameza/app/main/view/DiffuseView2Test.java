/*
 * Robolectric tests of the DiffuseView2 ripple. Each test attaches a new view to a bare activity
 * and gives it window focus, which starts its redraw loop on the main looper. Each test reads the
 * view's radius, alpha and step fields directly and ends with stopAnimation. The first test checks
 * the sizes derived from a 600 × 400 layout and one draw step; the second checks that repeated
 * focus changes leave one queued loop.
 */
package com.quameza.app.main.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.StringBuilderPrinter;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DiffuseView2Test {

    @Test
    public void rippleGrowsByItsStepAndStartsAgainAtTheMaximum() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        DiffuseView2 view = new DiffuseView2(activity, null);
        activity.setContentView(view);
        controller.visible();
        // its redraw loop never lets the main looper go idle: no controller step after this one
        view.dispatchWindowFocusChanged(true);
        // Measured and laid out by hand at exactly 600 × 400 px, because the radius values
        // asserted next depend on the size.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 400);

        float density = activity.getResources().getDisplayMetrics().density;
        // Starts at 50 dp rounded to pixels, for example 100 at density 2. maxRadius is expected
        // to be 175 px at this size.
        assertEquals(Math.round(50 * density), view.radius, 0f);
        assertEquals(175f, view.maxRadius, 0f);
        // 250 draws span the range. Since the start radius equals minRadius, at density 1 this is
        // (175 − 50) / 250 = 0.5 px per draw.
        float step = (view.maxRadius - view.minRadius) / 250;
        assertEquals(step, view.radiusStep, 0f);

        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888));
        // One draw grows the radius by one step and lowers alpha to 49.8.
        view.draw(canvas);
        assertEquals(view.minRadius + step, view.radius, 1e-3f);
        assertEquals(50f - 0.2f, view.alpha, 1e-3f);

        // At the maximum, a draw restarts the ripple and advances it once in the same draw, giving
        // the same radius and alpha as the first draw.
        view.radius = view.maxRadius;
        view.draw(canvas);
        assertEquals(view.minRadius + step, view.radius, 1e-3f);
        assertEquals(50f - 0.2f, view.alpha, 1e-3f);
        // Stops the loop, which would otherwise keep posting to the main looper.
        view.stopAnimation();
    }

    @Test
    public void focusChangesKeepOneRedrawLoop() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        DiffuseView2 view = new DiffuseView2(controller.get(), null);
        controller.get().setContentView(view);
        controller.visible();
        view.dispatchWindowFocusChanged(true);
        view.dispatchWindowFocusChanged(false);
        view.dispatchWindowFocusChanged(true);

        StringBuilder queue = new StringBuilder();
        // Counts "DiffuseHandler" entries in the dumped queue. The -1 limit keeps trailing empty
        // parts, so the count is exact: "x DiffuseHandler" splits into 2 parts, giving 1.
        // Regaining focus must not add a second loop.
        Looper.getMainLooper().dump(new StringBuilderPrinter(queue), "");
        assertEquals(1, queue.toString().split("DiffuseHandler", -1).length - 1);
        view.stopAnimation();
    }
}
