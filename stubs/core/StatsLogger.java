// Stand-in for the statistics SDK (not to be had here): writes each event to the Android log.
package core;

import android.util.Log;

public class StatsLogger {
    public static void log(String event) {
        Log.i("StatsLogger", event);
    }
}
