package unnamed;

import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import io.appmetrica.analytics.AppMetrica;

import ir.dorravo.analytics.MetrixAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The analytics services the app reports its events to, besides the log (DefaultReporter):
 * AppMetrica, the attribution SDK's analytics (ir.dorravo), and Firebase Analytics through the
 * Firebase analytics connector (there only when Firebase Analytics is in the app).
 */
public final class Reporters {
    public static final AnalyticsReporter primary = new AnalyticsReporter() {
        @Override
        public void report(String eventName, Bundle params) {
            if (params == null) {
                AppMetrica.reportEvent(eventName);
            } else {
                AppMetrica.reportEvent(eventName, toMap(params));
            }
        }
    };

    public static final AnalyticsReporter secondary = new AnalyticsReporter() {
        @Override
        public void report(String eventName, Bundle params) {
            Map<String, String> attributes = null;
            if (params != null) {
                attributes = new HashMap<>();
                for (String key : params.keySet()) {
                    attributes.put(key, String.valueOf(params.get(key)));
                }
            }
            MetrixAnalytics.newEvent(eventName, attributes);
        }
    };

    public static final AnalyticsReporter tertiary = new AnalyticsReporter() {
        @Override
        public void report(String eventName, Bundle params) {
            FirebaseApp app;
            try {
                app = FirebaseApp.getInstance();
            } catch (IllegalStateException e) {
                // No Firebase app: there is no one to log to.
                return;
            }
            // Null when Firebase Analytics is not in the app.
            AnalyticsConnector connector = app.get(AnalyticsConnector.class);
            if (connector != null) {
                connector.logEvent("app", eventName, params);
            }
        }
    };

    private Reporters() {
    }

    public static Map<String, Object> toMap(Bundle params) {
        Map<String, Object> map = new HashMap<>();
        for (String key : params.keySet()) {
            map.put(key, params.get(key));
        }
        return map;
    }
}
