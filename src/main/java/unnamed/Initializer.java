package unnamed;

import android.app.Application;

/**
 * One of the app's start-up jobs (the app component's first, second and third initializers:
 * ServiceHolder, AppSettings2, LocalCache); AppInitializer runs them all for the Application.
 */
public interface Initializer {
    void initialize(Application application);
}
