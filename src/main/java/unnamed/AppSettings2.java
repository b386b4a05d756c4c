package unnamed;

/**
 * The app's analytics and crash reporting (AppMetrica), activated when the app component first
 * provides it (SwitchingProvider id 4); screens and services hold it as their crash reporter.
 */
public final class AppSettings2 {
}
