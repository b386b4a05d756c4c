package io.appmetrica.analytics.profile;

/** STAND-IN for AppMetrica's profile attributes (see io.appmetrica.analytics.AppMetrica in stubs/analytics). */
public final class Attribute {
    private Attribute() {
    }

    public static StringAttribute customString(String key) {
        return new StringAttribute(key);
    }
}
