/*
 * Subclass of FirebaseAuth that adds no behaviour of its own. Its constructor passes the app
 * handle, both analytics providers, the executors and the scheduled executor unchanged to
 * FirebaseAuth, in the same order.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CustomFirebaseAuth extends FirebaseAuth {
    public CustomFirebaseAuth(FirebaseAppHandle firebaseApp, AnalyticsProvider analyticsProvider, AnalyticsProvider analyticsProvider3, Executor executor, Executor executor3, ScheduledExecutorService scheduledExecutorService, Executor executor4) {
        super(firebaseApp, analyticsProvider, analyticsProvider3, executor, executor3, scheduledExecutorService, executor4);
    }
}
