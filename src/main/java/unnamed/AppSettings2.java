package unnamed;

/**
 * The app's analytics and crash reporting (AppMetrica), activated when the app component first
 * provides it (SwitchingProvider id 4); screens and services hold it as their crash reporter.
 */
public final class AppSettings2 implements Initializer {
    /**
     * The app component's second initializer: AppMetrica is activated, with activity tracking and the
     * user profile, when the component provides this object, so nothing is left to do at start-up.
     */
    @Override
    public void initialize(android.app.Application application) {
    }
}
