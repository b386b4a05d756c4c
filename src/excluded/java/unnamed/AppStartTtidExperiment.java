/*
 * Lazily creates one shared instance that supplies two lookup keys for the TTID app-start
 * experiment: a manifest metadata key and a remote config key.
 */
package unnamed;

public final class AppStartTtidExperiment extends ThemeColors {
    public static AppStartTtidExperiment instance;

    /**
     * The instance is created under the class lock, so concurrent first calls still produce one
     * object. Later calls return the stored instance.
     */
    public static synchronized AppStartTtidExperiment getInstance() {
        AppStartTtidExperiment appStartTtidExperiment;
        synchronized (AppStartTtidExperiment.class) {
            AppStartTtidExperiment appStartTtidExperiment2 = instance;
            appStartTtidExperiment = appStartTtidExperiment2;
            if (appStartTtidExperiment2 == null) {
                AppStartTtidExperiment appStartTtidExperiment3 = new AppStartTtidExperiment();
                instance = appStartTtidExperiment3;
                appStartTtidExperiment = appStartTtidExperiment3;
            }
        }
        return appStartTtidExperiment;
    }

    @Override
    public final String getMetadataKey() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    @Override
    public final String getRemoteConfigKey() {
        return "experiment_app_start_ttid";
    }
}
