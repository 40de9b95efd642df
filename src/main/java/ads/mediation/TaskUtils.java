/*
 * Finds this app's tasks by the class name of their top activity, the name
 * BaseActivity.getTaskFilter returns.
 */
package ads.mediation;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TaskUtils {
    /**
     * This app's tasks whose top activity is the class named by filter.
     */
    public static List<ActivityManager.AppTask> findTasks(Context context, String filter) {
        List<ActivityManager.AppTask> found = new ArrayList<>();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ComponentName top = task.getTaskInfo().topActivity;
            // Tasks with no top activity are skipped, and the match is an exact class-name
            // comparison, so an empty list means no task has that screen on top.
            if (top != null && top.getClassName().equals(filter)) {
                found.add(task);
            }
        }
        return found;
    }
}
