package ads.mediation;

import android.content.Context;

/**
 * The application Context, set once by the app's start.
 */
public class AppContext {
    private static Context context;

    public static void set(Context appContext) {
        // Keeps the application Context rather than the caller's, so no Activity is held here.
        context = appContext.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
