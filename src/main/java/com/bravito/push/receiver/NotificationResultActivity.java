/*
 * Runs when a notification is opened: it closes at once, launches the navigation intent kept in
 * its extras, then hands the notification payload to each injected opened-listener.
 */
package com.bravito.push.receiver;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.core.content.IntentCompat;

import com.bravito.push.core.PushNotification;

import dagger.hilt.android.AndroidEntryPoint;

import io.appmetrica.analytics.AppMetrica;

import java.util.Set;

import javax.inject.Inject;

import unnamed.AppSettings2;
import unnamed.ErrorReporter2;

/**
 * Handles a notification open: starts the attached navigation intent and notifies the
 * opened listeners.
 */
@AndroidEntryPoint
public final class NotificationResultActivity extends Hilt_NotificationResultActivity {

    @Inject
    public AppSettings2 crashReporter;
    @Inject
    public Set<OnNotificationOpenedListener> notificationListeners;

    @Override
    public final void onCreate(Bundle bundle) {
        // Hilt injects the fields during this call, so the listener set is read only after it.
        super.onCreate(bundle);

        ErrorReporter2.report();

        // finish only marks the activity to close after onCreate returns, so the code below still
        // runs.
        finish();

        Intent goIntent = (Intent) IntentCompat.getParcelableExtra(getIntent(), "NAVIGATION_INTENT", Intent.class);
        if (goIntent != null) {
            Intent intent = new Intent(goIntent);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // A target that no app can handle is reported with its data URI rather than
                // crashing the activity.
                AppMetrica.reportError("notification intent data: " + intent.getData(), ex);
            }
        }

        PushNotification payload = (PushNotification) IntentCompat.getParcelableExtra(getIntent(), "NOTIFICATION_PAYLOAD", PushNotification.class);
        if (payload != null) {
            for (OnNotificationOpenedListener listener : notificationListeners) {
                listener.onNotificationOpened(this, payload);
            }
        }
    }
}
