package com.bravito.push.pubsub.palang

import android.provider.Settings
import com.bravito.setting.model.AppSettings
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Provider
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LoggingHolder
import unnamed.PubSubDevice
import unnamed.PubSubHolder

/**
 * J46: the realtime pub/sub websocket reconnects after the server drops it and subscribes its
 * topics again (a chat room's live messages through it: ClupyChatFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
class PushPalangWebSocketTest {

    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    private fun socket(url: String, repository: LoggingHolder): PushPalangWebSocket {
        val settings = gson.fromJson("{\"settings\":{\"pushpalang_url\":\"$url\"}}", AppSettings::class.java)
        val context = RuntimeEnvironment.getApplication()
        // Robolectric's device has no ANDROID_ID, which DeviceCredentials derives the device id from
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val holder = PubSubHolder(gson, repository, PubSubDevice(context), Provider { settings })
        return PushPalangWebSocket(OkHttpClient(), gson, holder, holder)
    }

    @Test
    fun reconnectsAndResubscribesAfterTheServerDrops() {
        val frames = LinkedBlockingQueue<String>()
        MockWebServer().use { server ->
            val drop = object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    webSocket.cancel()
                }
            }
            val record = object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(text)
                }
            }
            // The first connection is dropped as soon as it opens; every later one stays up.
            val connections = AtomicInteger()
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    MockResponse.Builder().webSocketUpgrade(if (connections.getAndIncrement() == 0) drop else record).build()
            }
            server.start()

            socket(server.url("/subscribe").toString().replace("http", "ws"), LoggingHolder()).addTopics("cloopycc9")

            val frame = frames.poll(15, TimeUnit.SECONDS)
            assertEquals("{\"t\":1,\"d\":[\"cloopycc9\"]}", frame)
            assertTrue(server.requestCount >= 2)
        }
    }
}
