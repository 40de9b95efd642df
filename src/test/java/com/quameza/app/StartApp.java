/*
 * Walks the app one screen at a time. It saves a PNG of the current activity, lets five seconds of
 * main-looper time pass so delayed work can start the next screen, then builds whichever app
 * activity was started next. The loop ends when a screen starts no activity with a component.
 */
package com.quameza.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.quameza.app.main.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app in its host, Robolectric: the launcher, then each screen it opens, saving a
 * picture of each under target/. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().visible().get();
        while (screen != null) {
            save(screen);
            // Five seconds covers timed hand-offs such as the launcher's, which finishes by 3000
            // ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next;
            do { // the system's own screens, such as the permission request, are not the app's
                // Each call removes one intent from the queue, so intents without a component are
                // dropped and the next one is examined.
                next = shadowOf(screen).getNextStartedActivity();
            } while (next != null && next.getComponent() == null);
            // Passing the intent lets the new activity read the extras the previous screen put in
            // it.
            screen = next == null ? null : Robolectric.buildActivity(activityClass(next), next).setup().visible().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void save(Activity screen) throws IOException {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the activity's simple name, so a screen shown twice overwrites
        // its picture; the target directory must already exist, or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/" + screen.getClass().getSimpleName() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Shown: " + screen.getClass().getName() + " -> target/" + screen.getClass().getSimpleName() + ".png");
    }
}
