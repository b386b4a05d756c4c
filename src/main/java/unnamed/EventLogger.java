package unnamed;

import android.os.Bundle;

/** Logs one analytics event: its parameters and its name (AnalyticsHolder.logger). */
public interface EventLogger {
    void logEvent(Bundle params, String name);
}
