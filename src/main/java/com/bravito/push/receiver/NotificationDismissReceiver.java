/*
 * Cancels a shown notification when a broadcast with the "PUSH_INT3" action arrives, taking the
 * notification id from a bundle extra.
 */
package com.bravito.push.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

import unnamed.ErrorReporter2;

public final class NotificationDismissReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Throws NullPointerException if context is null.
        context.getClass();
        if ((intent != null) && Objects.equals(intent.getAction(), "PUSH_INT3")) {
            ErrorReporter2.report();
            Bundle bundle = intent.getBundleExtra("PUSH_INT5");
            if (bundle != null) {
                // A missing id key yields 0, so notification 0 is the one cancelled.
                int notificationId = bundle.getInt("PUSH_INT4", 0);
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Fails fast with NullPointerException if the service lookup returned null.
                notificationManager.getClass();
                notificationManager.cancel(notificationId);
            }
        }
    }
}
