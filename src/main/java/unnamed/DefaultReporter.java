package unnamed;

import android.os.Bundle;
import android.util.Log;

/**
 * Writes each analytics event to the log, so the events can be followed while the app runs.
 */
public final class DefaultReporter implements AnalyticsReporter {
    public static final DefaultReporter INSTANCE = new DefaultReporter();

    private DefaultReporter() {
    }

    @Override
    public void report(String eventName, Bundle params) {
        Log.d("Analytics", params != null ? eventName + " " + params : eventName);
    }
}
