package unnamed

import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.bravito.cloopy.ui.host.HostDriver
import com.bravito.push.pubsub.palang.PalangPubSub
import com.bravito.push.pubsub.palang.PushPalangWebSocket
import com.jalvaren.obvario.model.user.helper.DeviceCredentials
import dagger.Lazy
import gameserver.GameServer
import net.obvario.clupy.baseClasses.ClupyBaseFragment
import net.obvario.clupy.dto.ChatDto
import net.obvario.clupy.utils.PushObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With the settings the app fetched at its start (the stand-in names its websocket and
 * "pushpalang"), a Palang topic subscribed through PubSubManager reaches the server's websocket,
 * a payload published there reaches a started screen's PushObserver as a chat, and once no topic
 * is left the socket is closed after its idle delay.
 */
@RunWith(RobolectricTestRunner::class)
class PubSubManagerTest {
    private lateinit var component: AppComponentImpl

    @Before
    fun setUp() {
        HostDriver.startServer()
        // This device's own websocket user on the stand-in (the process keeps the first device id it
        // reads, and the tests share the process).
        DeviceCredentials::class.java.getDeclaredField("uuid").apply { isAccessible = true }.set(null, null)
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver,
            Settings.Secure.ANDROID_ID, "46a1c0d9b2f4e610")
        component = HostDriver.component()
        component.settingRepositoryProvider.get()
        assertTrue(HostDriver.waitUntil { component.appSettingsProvider.get() != null })
    }

    private fun manager(type: Int, service: Lazy<*>) =
        PubSubManager(service, ModelPair(component.appSettingsProvider, component.settingRepositoryProvider), type)

    @Test
    fun aSubscribedTopicDeliversToTheScreenAndTheIdleSocketCloses() {
        // The DI's websocket (id 21), held as a Lazy holds it: one for both calls.
        val pubSub = PalangPubSub(component.secondaryPushProvider.get() as PushPalangWebSocket)
        val palang = manager(1, Lazy { pubSub })
        val chats = mutableListOf<ChatDto>()
        val screen = ClupyBaseFragment()
        PushObserver(ApplicationProvider.getApplicationContext(), screen, object : PushSource {
            override fun push(chat: ChatDto) {
                chats.add(chat)
            }
        })
        (screen.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED

        palang.subscribeTopics("cloopyc46")
        assertTrue(HostDriver.waitUntil { GameServer.subscriptions().values.any { "cloopyc46" in it } })
        val user = GameServer.subscriptions().entries.first { "cloopyc46" in it.value }.key
        GameServer.publish("cloopyc46", """{"type":"chat","data":{"type":3,"data":{"id":5,"main_body":"hi"}}}""")
        assertTrue(HostDriver.waitUntil { chats.isNotEmpty() })
        assertEquals("hi", chats.single().body)

        palang.unsubscribeTopics("cloopyc46")
        assertTrue(HostDriver.waitUntil { user !in GameServer.subscriptions() })
    }

    @Test
    fun firebaseTopicsWaitForFirebaseInTheSettings() {
        val firebase = manager(0, Lazy { throw AssertionError("firebase is not among the services") })
        assertFalse(firebase.isServiceEnabled)
        assertTrue(manager(1, Lazy { null }).isServiceEnabled)
        firebase.subscribeTopics("cloopyc46")
        firebase.unsubscribeTopics("cloopyc46")
    }
}
