package unnamed;

import android.content.Context;

/**
 * The context AndroidUtilsInitializer was started with (the app's, at start-up), for the Android
 * utilities that run before anything hands them one.
 */
public final class ContextHolder {
    public static Context context;
}
