package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

/**
 * Draws a window edge to edge and keeps its content clear of the insets the state names.
 */
public final class WindowStyler {
    private WindowStyler() {
    }

    public static void apply(Window window, DefaultState state) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        View content = window.findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            Insets clear = insets.getInsets(state.insetTypes);
            view.setPadding(clear.left, clear.top, clear.right, clear.bottom);
            return insets;
        });
    }

    /** apply for an activity's window: its content keeps clear of the system bars. */
    public static void styleActivity(Activity activity) {
        apply(activity.getWindow(), new DefaultState(activity));
    }

    /**
     * Whether the activity is the app's launcher activity (the component of the package's launch
     * intent).
     */
    public static boolean isLauncherActivity(Activity activity) {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        ComponentName component = launch != null ? launch.getComponent() : null;
        return component != null && component.getClassName().equals(activity.getClass().getName());
    }

    /** Colours the activity's status bar (the intro's black one, and back to the theme's surface). */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
