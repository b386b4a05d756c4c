package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

/** Looks at the app's own tasks: whether another screen of the app is still running. */
public final class AppTasks {
    private AppTasks() {
    }

    /** True when one of the app's tasks has another activity than the caller at its root. */
    public static boolean hasRunningTask(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ComponentName base;
            try {
                base = task.getTaskInfo().baseActivity;
            } catch (IllegalArgumentException e) {
                // The task ended meanwhile.
                continue;
            }
            if (base != null && !base.getClassName().equals(activity.getClass().getName())) {
                return true;
            }
        }
        return false;
    }
}
