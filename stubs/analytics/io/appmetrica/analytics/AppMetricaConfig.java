package io.appmetrica.analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * STAND-IN for AppMetrica's activation settings (see AppMetrica in this folder). The stand-in
 * reports nothing anywhere, so the crash and location switches change nothing; the error
 * environment goes with the errors it logs.
 */
public final class AppMetricaConfig {
    public final Map<String, String> errorEnvironment;

    private AppMetricaConfig(Builder builder) {
        errorEnvironment = Collections.unmodifiableMap(new LinkedHashMap<>(builder.errorEnvironment));
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder();
    }

    public static final class Builder {
        private final Map<String, String> errorEnvironment = new LinkedHashMap<>();

        private Builder() {
        }

        public Builder withCrashReporting(boolean enabled) {
            return this;
        }

        public Builder withNativeCrashReporting(boolean enabled) {
            return this;
        }

        public Builder withLocationTracking(boolean enabled) {
            return this;
        }

        public Builder withErrorEnvironmentValue(String key, String value) {
            errorEnvironment.put(key, value);
            return this;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(this);
        }
    }
}
