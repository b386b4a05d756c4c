package unnamed;

import android.os.Bundle;

/**
 * One analytics service the app's events go to (AnalyticsManager hands each event to all of them).
 */
public interface AnalyticsReporter {
    void report(String eventName, Bundle params);
}
