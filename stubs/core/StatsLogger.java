// Stand-in for the statistics SDK (not to be had here): writes each event to the Android log.
package core;

import android.util.Log;

public class StatsLogger {
    public static void log(String event) {
        Log.i("StatsLogger", event);
    }

    public static void logEvent(String category, String action, String label) {
        Log.i("StatsLogger", category + " " + action + " " + label);
    }

    public static void logPage(String page, String from) {
        Log.i("StatsLogger", "page " + page + " " + from);
    }

    public static void logOpen(String type) {
        Log.i("StatsLogger", "open " + type);
    }

    public static void logOpenWithScene(String type, String scene) {
        Log.i("StatsLogger", "open " + type + " " + scene);
    }
}
