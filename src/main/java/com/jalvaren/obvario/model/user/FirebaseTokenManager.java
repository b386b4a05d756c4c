/*
 * Caches the Firebase Cloud Messaging token in memory and in preferences, refetches it when the
 * last fetch is over seven days old, and passes each changed token to registered listeners. The
 * constructor loads the stored token from PREF29 before deciding whether to fetch. A fetched token
 * goes through setFcmToken, which saves it, stamps PREF71 with the current time and notifies
 * listeners only if the value changed.
 */
package com.jalvaren.obvario.model.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PreferencesStore;

@SuppressWarnings("ConstantConditions")
public final class FirebaseTokenManager {
    private final PreferencesStore prefHelper;
    private final FirebaseMessaging firebaseMessaging;
    private String fcmToken;
    private final Set<OnTokenChangeListener> tokenListeners;

    public FirebaseTokenManager(PreferencesStore prefHelper, FirebaseMessaging firebaseMessaging) {
        this.prefHelper = prefHelper;
        this.firebaseMessaging = firebaseMessaging;
        tokenListeners = new LinkedHashSet<>();
        fcmToken = prefHelper.sharedPreferences.getString("PREF29", null);

        if (shouldFetchToken()) {
            fetchToken();
        }
    }

    private void fetchToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        // FirebaseMessaging fetches the token on its own I/O executor; a failed fetch never
        // completes source, so the listener below runs only for a token.
        firebaseMessaging.getToken().addOnSuccessListener(source::setResult);
        source.getTask().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                task.getException();
            } else {
                setFcmToken(task.getResult());
            }
        });
    }

    private long getLastFetchTime() {
        return prefHelper.sharedPreferences.getLong("PREF71", 0L);
    }

    private void setLastFetchTime(long time) {
        prefHelper.sharedPreferences.edit().putLong("PREF71", time).apply();
    }

    private boolean shouldFetchToken() {
        long timePassed = System.currentTimeMillis() - getLastFetchTime();
        // PREF71 defaults to 0, so a first run always fetches. A stamp eight days old gives
        // 691,200,000 ms, which is above the 604,800,000 ms limit.
        return timePassed > TimeUnit.DAYS.toMillis(7);
    }

    public boolean addOnTokenChangeListener(@NonNull OnTokenChangeListener listener) {
        boolean added = tokenListeners.add(listener);
        // A listener already in the set is ignored. A newly added one gets the current token at
        // once, or waits for setFcmToken if no token is known yet.
        if (added && fcmToken != null) {
            listener.onNewToken(fcmToken);
        }
        return added;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public boolean removeOnTokenChangeListener(@NonNull OnTokenChangeListener listener) {
        return tokenListeners.remove(listener);
    }

    public void setFcmToken(@Nullable String fcmToken) {
        // Checked before overwriting, so a refetch that returns the same token still saves it and
        // restamps the time, but notifies nobody.
        boolean equals = Intrinsics.areEqual(fcmToken, this.fcmToken);
        this.fcmToken = fcmToken;

        // Saving null through putString removes the PREF29 entry.
        prefHelper.sharedPreferences.edit().putString("PREF29", this.fcmToken).apply();
        setLastFetchTime(System.currentTimeMillis());

        if (!equals) {
            for (OnTokenChangeListener listener : tokenListeners) {
                listener.onNewToken(fcmToken);
            }
        }
    }

    public interface OnTokenChangeListener {
        void onNewToken(String newToken);
    }
}
