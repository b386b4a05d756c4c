package io.appmetrica.analytics.profile;

/** STAND-IN for one AppMetrica profile attribute value (see io.appmetrica.analytics.AppMetrica in stubs/analytics). */
public class UserProfileUpdate {
    public final String key;
    public final String value;

    UserProfileUpdate(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
