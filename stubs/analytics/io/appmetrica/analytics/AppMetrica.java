package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import io.appmetrica.analytics.profile.UserProfile;
import io.appmetrica.analytics.profile.UserProfileUpdate;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * STAND-IN for AppMetrica analytics (io.appmetrica.analytics). The library is served, but the app's
 * AppMetrica account can't be had (the app's API key is the placeholder "<APPMETRICA_API_KEY>",
 * which the real SDK refuses). Only the members the app calls; what the app reports is written to
 * the log instead of being sent anywhere.
 */
public final class AppMetrica {
    private static final String TAG = "AppMetrica";
    private static String userProfileId;
    private static final Map<String, String> errorEnvironment = new LinkedHashMap<>();
    private static final Map<String, String> profile = new LinkedHashMap<>();

    private AppMetrica() {
    }

    public static synchronized void activate(Context context, AppMetricaConfig config) {
        errorEnvironment.putAll(config.errorEnvironment);
        Log.i(TAG, "activated");
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static synchronized void reportEvent(String eventName) {
        reportEvent(eventName, Collections.emptyMap());
    }

    public static synchronized void reportEvent(String eventName, Map<String, Object> attributes) {
        Log.i(TAG, "event " + eventName + " " + attributes);
    }

    public static synchronized void reportError(String message, Throwable error) {
        Log.w(TAG, message + " " + errorEnvironment, error);
    }

    public static synchronized void putErrorEnvironmentValue(String key, String value) {
        if (value == null) {
            errorEnvironment.remove(key);
        } else {
            errorEnvironment.put(key, value);
        }
    }

    public static synchronized void reportUserProfile(UserProfile userProfile) {
        for (UserProfileUpdate update : userProfile.getUserProfileUpdates()) {
            profile.put(update.key, update.value);
        }
        Log.i(TAG, "profile " + userProfileId + " " + profile);
    }

    public static synchronized void setUserProfileID(String id) {
        userProfileId = id;
    }
}
