// Stand-in for the analytics SDK (not to be had here): writes each event to the Android log.
package ads.mediation;

import android.content.Context;
import android.util.Log;

public class EventTracker {
    public static void track(String key, String value) {
        Log.i("EventTracker", key + " " + value);
    }

    public static void track(String key, String value, String user, int count) {
        Log.i("EventTracker", key + " " + value + " " + user + " " + count);
    }

    public static void trackEvent(Context context, String event) {
        Log.i("EventTracker", event);
    }
}
