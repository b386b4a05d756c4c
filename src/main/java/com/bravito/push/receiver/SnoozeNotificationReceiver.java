/*
 * Handles the snooze action from a notification: it stores a time one hour ahead in the app's
 * default shared preferences and removes the notification whose id came with the broadcast.
 */
package com.bravito.push.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import unnamed.AppComponentImpl;

public final class SnoozeNotificationReceiver extends BroadcastReceiver {

    /**
     * Null until the first onReceive calls ensureInitialized.
     */
    public SharedPreferences sharedPreferences;

    public volatile boolean initialized = false;
    public final Object lock = new Object();

    /**
     * Double-checked locking: the volatile flag skips the lock once set, and the second check
     * under the lock stops two threads from both loading the preferences.
     */
    public final void ensureInitialized(Context context, Intent intent) {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    // Default shared preferences of the application context from the app component.
                    AppComponentImpl component =
                            (AppComponentImpl) BroadcastReceiverComponentManager.generatedComponent(context);
                    Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(
                            component.applicationContextModule);
                    // "<package>_preferences" in private mode is the file Android uses for default
                    // shared preferences, so code reading the default preferences sees this value.
                    sharedPreferences = appContext.getSharedPreferences(
                            appContext.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                    initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureInitialized(context, intent);

        String action;
        Integer notificationId = null;
        if (intent != null) {
            // -1 marks a missing id; the result is boxed, so notificationId is non-null whenever
            // intent is.
            notificationId = intent.getIntExtra(
                    "extra_notification_id", -1);
            action = intent.getAction();
        } else {
            action = null;
        }


        // A null intent or any other action is ignored.
        if (action != null) {
            switch (action) {
                case "com.jalvaren.obvario.actions.SNOOZE_MATCHES":

                    // 1 * 60 * 60 * 1000 = 3,600,000 ms, so the stored deadline is the current
                    // epoch time plus one hour.
                    long oneHourAfterNow = System.currentTimeMillis() + (1 * 60 * 60 * 1000);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putLong("extra_all_matches_until", oneHourAfterNow);
                    // apply writes asynchronously, so onReceive does not wait for the disk.
                    editor.apply();

                    if (context != null) {
                        if (notificationId != null) {
                            // When the extra was missing the id is -1, so nothing is cancelled and
                            // only the snooze time is saved.
                            if (notificationId != -1) {
                                final NotificationManager notificationManager =
                                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                notificationManager.getClass();
                                notificationManager.cancel(notificationId);
                            }
                        }
                    }
                    break;
            }
        }
    }
}
