package com.bravito.push.receiver;

import android.app.Activity;

import com.bravito.push.core.PushNotification;

/**
 * Told when the user opens a notification, with the push it showed.
 */
public interface OnNotificationOpenedListener {
    void onNotificationOpened(Activity activity, PushNotification notification);
}
