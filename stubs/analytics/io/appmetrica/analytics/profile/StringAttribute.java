package io.appmetrica.analytics.profile;

/** STAND-IN for an AppMetrica custom string attribute (see io.appmetrica.analytics.AppMetrica in stubs/analytics). */
public class StringAttribute {
    private final String key;

    StringAttribute(String key) {
        this.key = key;
    }

    public UserProfileUpdate withValue(String value) {
        return new UserProfileUpdate(key, value);
    }
}
