/*
 * Static long getters and setters over the app-wide "preferences" file, reached through
 * AppContext, so AppContext.set must have run before any call.
 */
package ads.mediation;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    private static SharedPreferences preferences() {
        return AppContext.get().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }
}
