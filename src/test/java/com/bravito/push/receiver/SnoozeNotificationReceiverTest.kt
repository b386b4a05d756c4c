/*
 * Posts notification 4 and sends the snooze broadcast straight to the receiver with that id, then
 * idles the main looper so it is delivered. It then reads the stored time from the default
 * preferences file and checks that the notification is gone.
 */
package com.bravito.push.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The snooze action, broadcast to the app's receiver, silences match notifications for an
 * hour (the time stored in the app's default preferences) and takes its notification away.
 */
@RunWith(RobolectricTestRunner::class)
class SnoozeNotificationReceiverTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun snoozingStoresAnHourAheadAndCancelsTheNotification() {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("general", "general", NotificationManager.IMPORTANCE_DEFAULT))
        manager.notify(4, Notification.Builder(context, "general").setSmallIcon(android.R.drawable.ic_dialog_info).build())

        val before = System.currentTimeMillis()
        context.sendBroadcast(Intent("com.jalvaren.obvario.actions.SNOOZE_MATCHES")
            .setClass(context, SnoozeNotificationReceiver::class.java).putExtra("extra_notification_id", 4))
        shadowOf(Looper.getMainLooper()).idle()

        // packageName + "_preferences" is the file name Android uses for the default shared
        // preferences.
        val until = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getLong("extra_all_matches_until", 0L)
        // The receiver reads the clock somewhere between before and now, so the stored time minus
        // before is one hour plus at most the elapsed time: with 4 ms elapsed, 3,600,000 to
        // 3,600,004 passes. A missing key reads as 0 and fails.
        assertTrue(until - before in 3_600_000L..3_600_000L + (System.currentTimeMillis() - before))
        assertNull(shadowOf(manager).getNotification(4))
    }
}
