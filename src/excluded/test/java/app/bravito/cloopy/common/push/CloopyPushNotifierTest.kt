package app.bravito.cloopy.common.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import net.obvario.clupy.ui.inbox.receiver.FriendlyMatchBroadcastReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PreferencesStore

/**
 * J45: an FCM data message becomes a notification on channel "general" unless its type is
 * switched off; a friendly-match request's accept button is a broadcast to
 * FriendlyMatchBroadcastReceiver carrying the inbox message and the notification.
 */
@RunWith(RobolectricTestRunner::class)
class CloopyPushNotifierTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var preferences: PreferencesStore
    private lateinit var notifier: CloopyPushNotifier
    private val manager: NotificationManager get() = context.getSystemService(NotificationManager::class.java)!!

    @Before
    fun setUp() {
        unnamed.applicationContext = context
        preferences = PreferencesStore(context, Gson())
        notifier = CloopyPushNotifier(context, Gson(), preferences, CoroutineScope(Dispatchers.Unconfined))
    }

    private fun push(id: Int, type: Int) = RemoteMessage.Builder("sender@fcm.googleapis.com").addData(
        "json",
        """{"id":$id,"title":{"en":"Match"},"desc":{"en":"A club asks for a friendly"},
           "data":{"type":$type,"id":77,"deeplink":"app://links.example/inbox","actions":null}}""",
    ).build()

    private fun posted(id: Int): Notification? {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(manager).getNotification(id)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun friendlyMatchPushIsPostedOnGeneralWithAnAcceptButtonForTheReceiver() {
        notifier.handleMessage(push(id = 5, type = 1))

        val notification = posted(5)!!
        assertEquals("general", notification.channelId)
        assertEquals("general", manager.getNotificationChannel("general").id)
        val accept = shadowOf(notification.actions[0].actionIntent)
        assertTrue(accept.isBroadcast)
        val intent = accept.savedIntent
        assertEquals(FriendlyMatchBroadcastReceiver::class.java.name, intent.component!!.className)
        assertEquals("accept", intent.action)
        assertEquals(77L, intent.getLongExtra("messageId", 0))
        assertEquals(5, intent.getIntExtra("notifId", 0))
        // The app's manifest declares the receiver that the broadcast resolves to.
        assertEquals(FriendlyMatchBroadcastReceiver::class.java.name,
            context.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo.name)
    }

    @Test
    fun aTypeSwitchedOffIsNotPosted() {
        preferences.prefs.edit().putBoolean("CLUB_PREF_NOTIF_2", false).commit()
        notifier.handleMessage(push(id = 6, type = 2))
        notifier.handleMessage(push(id = 7, type = 3))

        assertTrue(posted(7) != null)
        assertNull(shadowOf(manager).getNotification(6))
    }
}
