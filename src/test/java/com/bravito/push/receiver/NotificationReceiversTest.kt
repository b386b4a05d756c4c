/*
 * Drives the notification trampoline activity and the dismiss receiver under Robolectric. The
 * activity is created with a launch intent that carries the link as an extra, and the test checks
 * the next activity it started. For the receiver, two notifications are posted and two explicit
 * broadcasts are sent, each with its target id nested in a bundle extra. The paused main looper is
 * then idled to deliver them before the posted notifications are checked.
 */
package com.bravito.push.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A tapped notification's trampoline opens the link the notification carries; the dismiss
 * action, broadcast to the app's receiver, takes the notification away and leaves the others.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationReceiversTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks the application for the system service again.
     */
    private val manager: NotificationManager get() = context.getSystemService(NotificationManager::class.java)!!

    @Test
    fun openingANotificationStartsItsLinkAndFinishes() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app://links.example/inbox"))
        val open = Intent(context, NotificationResultActivity::class.java).putExtra("NAVIGATION_INTENT", link)

        // Only create() runs, so the link has to be started and finish() called during onCreate.
        val activity = Robolectric.buildActivity(NotificationResultActivity::class.java, open).create().get()

        assertTrue(activity.isFinishing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(link.data, started.data)
    }

    @Test
    fun theDismissActionCancelsOnlyItsNotification() {
        // A notification built with a channel id needs that channel to exist; both posts use this
        // one.
        manager.createNotificationChannel(NotificationChannel("general", "general", NotificationManager.IMPORTANCE_DEFAULT))
        fun post(id: Int) = manager.notify(id, Notification.Builder(context, "general")
            .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("n$id").build())
        post(9)
        post(10)

        context.sendBroadcast(Intent("PUSH_INT3").setClass(context, NotificationDismissReceiver::class.java)
            .putExtra("PUSH_INT5", Bundle().apply { putInt("PUSH_INT4", 9) }))
        // Same extras but a different action, sent to the same receiver class; the test expects
        // notification 10 to survive, so the receiver has to act on the action and not on any
        // intent that carries an id.
        context.sendBroadcast(Intent("OTHER").setClass(context, NotificationDismissReceiver::class.java)
            .putExtra("PUSH_INT5", Bundle().apply { putInt("PUSH_INT4", 10) }))
        // Broadcasts are queued on the main looper, so they are delivered here, before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(manager).getNotification(9))
        assertNotNull(shadowOf(manager).getNotification(10))
    }
}
