/*
 * Robolectric tests of the per-type push rule. Each test turns off one preference switch and sends
 * two pushes through handleMessage. It then asks the shadow NotificationManager which notification
 * ids were posted, expecting the allowed one and not the blocked one.
 */
package app.bravito.cloopy.common.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
 * The push rule: a message is shown only while the profile's switch for its type is on (the
 * friendly-match path through the service and receiver: MyFirebaseMessagingServiceTest).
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
        // Unconfined starts the notifier's coroutines on the calling thread, but work after a
        // suspension may finish later, which is why posted polls.
        notifier = CloopyPushNotifier(context, Gson(), preferences, CoroutineScope(Dispatchers.Unconfined))
    }

    private fun push(id: Int, type: Int) = RemoteMessage.Builder("sender@fcm.googleapis.com").addData(
        "json",
        """{"id":$id,"title":{"en":"Match"},"desc":{"en":"A club asks for a friendly"},
           "data":{"type":$type,"id":77,"deeplink":"app://links.example/inbox","actions":null}}""",
    ).build()

    /**
     * Checks the shadow manager every 20 ms for up to 5 seconds and returns null if the id never
     * appears.
     */
    private fun posted(id: Int): Notification? {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(manager).getNotification(id)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun aTypeSwitchedOffIsNotPosted() {
        preferences.prefs.edit().putBoolean("CLUB_PREF_NOTIF_2", false).commit()
        notifier.handleMessage(push(id = 6, type = 2))
        notifier.handleMessage(push(id = 7, type = 3))

        // The allowed push, sent after the blocked one, is awaited first. This gives the blocked
        // one time to be handled before the null check, which could otherwise pass before any
        // handling ran.
        assertTrue(posted(7) != null)
        assertNull(shadowOf(manager).getNotification(6))
    }

    @Test
    fun anUnknownTypeFollowsTheDefaultSwitch() {
        preferences.prefs.edit().putBoolean("CLUB_PREF_NOTIF_0", false).commit()
        notifier.handleMessage(push(id = 8, type = 3))
        // Type 42 has no switch of its own, so the default switch, now off, blocks it. Type 3's
        // switch is unset and it is posted.
        notifier.handleMessage(push(id = 9, type = 42))

        assertTrue(posted(8) != null)
        assertNull(shadowOf(manager).getNotification(9))
    }
}
