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
 * The realtime pub/sub websocket reconnects after the server drops it and subscribes its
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

    /**
     * Serves the socket's first connection with [first] and records the frames of every later
     * one; returns the first frame recorded after the client adds a topic, and the connections made.
     */
    private fun firstFrameAfter(first: WebSocketListener): Pair<String?, Int> {
        val frames = LinkedBlockingQueue<String>()
        MockWebServer().use { server ->
            val record = object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(text)
                }
            }
            val connections = AtomicInteger()
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    MockResponse.Builder().webSocketUpgrade(if (connections.getAndIncrement() == 0) first else record).build()
            }
            server.start()

            socket(server.url("/subscribe").toString().replace("http", "ws"), LoggingHolder()).addTopics("cloopycc9")

            return frames.poll(15, TimeUnit.SECONDS) to server.requestCount
        }
    }

    @Test
    fun reconnectsAndResubscribesAfterTheServerDrops() {
        // The first connection is dropped as soon as it opens; every later one stays up.
        val (frame, requests) = firstFrameAfter(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.cancel()
            }
        })
        assertEquals("{\"t\":1,\"d\":[\"cloopycc9\"]}", frame)
        assertTrue(requests >= 2)
    }

    @Test
    fun reconnectsAndResubscribesAfterTheServerClosesNormally() {
        // The first connection is closed normally three seconds after it opens; every later one stays up.
        val (frame, _) = firstFrameAfter(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Thread { Thread.sleep(3000); webSocket.close(1000, null) }.start()
            }
        })
        assertEquals("{\"t\":1,\"d\":[\"cloopycc9\"]}", frame)
    }
}
