package ads.mediation;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's string settings, kept in its own preferences file.
 */
public class ConfigStore {
    private final SharedPreferences preferences;

    public ConfigStore(Context context) {
        preferences = context.getSharedPreferences("config_store", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply writes in the background and reports no failure; a null value removes the key.
        preferences.edit().putString(key, value).apply();
    }
}
