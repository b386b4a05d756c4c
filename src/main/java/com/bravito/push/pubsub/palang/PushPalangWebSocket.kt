/*
 * Keeps a push WebSocket connected while at least one topic is wanted and relays what arrives.
 * addTopics and removeTopics change the shared topic set under the mutex. They then fire a
 * one-second debounced check that connects when topics exist and no connection is flagged, or arms
 * a ten-second debounced close when the set is empty. OkHttp callbacks update the connected,
 * stopped and retryCount flags, and onFailure schedules a reconnect unless a deliberate close set
 * stopped. handleMessage decodes incoming text, emits it on messageFlow, acknowledges data
 * messages and hands each payload to the push receiver.
 */
package com.bravito.push.pubsub.palang

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvaren.obvario.model.PushUpdate
import com.jalvaren.obvario.utils.extension.DebounceAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.obvario.clupy.dto.ClupyPushPayload
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import unnamed.LogMessage
import unnamed.MessagesReceived
import unnamed.PubSubHolder
import java.util.concurrent.TimeUnit

class PushPalangWebSocket(
    client: OkHttpClient,
    internal val gson: Gson,
    private val payloadProcessor: PubSubHolder,
    private val settingsHolder: PubSubHolder,
) : WebSocketListener() {
    /**
     * SupervisorJob lets one failed coroutine end without cancelling the others launched here,
     * such as a pending reconnect.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The derived client pings every 15 seconds, so a silent dead connection ends in onFailure,
     * and the passed client is left as it was.
     */
    private val httpClient =
        client
            .newBuilder()
            .pingInterval(15, TimeUnit.SECONDS)
            .build()

    internal var webSocket: WebSocket? = null
    internal var reconnectJob: Job? = null

    internal val topics = mutableSetOf<String>()
    internal val mutex = Mutex()

    internal var connected = false
    internal var retryCount = 0
    internal var stopped = false

    private val autoReconnect = true

    internal val messageFlow = MutableSharedFlow<Any>()

    /**
     * Debounced by one second, so a burst of addTopics or removeTopics calls leads to a single
     * check.
     */
    internal val topicInvalidator =
        DebounceAction(Ref.ObjectRef(), scope, 1000L) {
            mutex.withLock {
                if (topics.isEmpty()) {
                    closeDebouncer()
                } else if (!connected) {
                    connect()
                }
            }
            // Mended: nothing sent the topic set to an open socket; invalidateTopicSubscription does.
            invalidateTopicSubscription()
        }
    /**
     * Closes only if the set is still empty after ten seconds, and stopped = true keeps onFailure
     * from scheduling a reconnect.
     */
    internal val closeDebouncer =
        DebounceAction(Ref.ObjectRef(), scope, 10000L) {
            mutex.withLock {
                if (topics.isEmpty()) {
                    stopped = true
                    webSocket?.close(1000, null)
                }
            }
        }

    internal suspend fun handleMessage(text: String) {
        // The text is parsed twice: first only for its type, then as a full data message when the
        // type is 100.
        val typeResponse = gson.fromJson<Dto.TypedMessage>(text, object : TypeToken<Dto.TypedMessage>() {}.type)
        // Type 100 carries data payloads, other messages are forwarded as they are
        if (typeResponse.type == 100) {
            val response = gson.fromJson<Dto.DataMessage>(text, object : TypeToken<Dto.DataMessage>() {}.type)
            val messages = response.data.map { it.payload }
            messageFlow.emit(MessagesReceived(messages))
            // The ack goes out before the payloads are handled, with the single id wrapped in a
            // list.
            response.messageId?.let {
                val res = Dto.AckMessage(ids = listOf(it))
                webSocket?.send(gson.toJson(res))
                messageFlow.emit(LogMessage("Ack id: $it"))
            }
            messages.forEach {
                // Each payload is decoded in its own runCatching, so a malformed one is skipped
                // without stopping the rest, and a null data field also skips it.
                runCatching {
                    val pushUpdate =
                        payloadProcessor.gson.fromJson<PushUpdate<ClupyPushPayload>>(
                            it,
                            object : TypeToken<PushUpdate<ClupyPushPayload>>() {}.type,
                        )
                    val payload = pushUpdate.data ?: return@forEach
                    payloadProcessor.clupyPushHandler.pushReceiver.onPushReceived(payload)
                }
            }
        } else {
            messageFlow.emit(MessagesReceived(listOf(text)))
        }
    }

    fun addTopics(vararg topics: String) {
        scope.launch {
            mutex.withLock { this@PushPalangWebSocket.topics.addAll(topics) }
            topicInvalidator()
        }
    }

    fun removeTopics(vararg topics: String) {
        scope.launch {
            mutex.withLock { this@PushPalangWebSocket.topics.removeAll(topics) }
            topicInvalidator()
        }
    }

    fun connect() {
        // The device id with a c_ prefix is sent as the user query parameter, and without settings
        // a built-in default address is used.
        val clientId = "c_" + settingsHolder.authManager.deviceUuid
        val settings = settingsHolder.settingsProvider.get()
        val connectAddress = settings?.settings?.pushpalangUrl ?: "wss://realtime.sports-app.example/subscribe"
        val url = "$connectAddress?user=$clientId"

        stopped = false
        // connected is flagged before the socket opens, so a debounced check in the meantime does
        // not start a second connection.
        connected = true
        val request = Request.Builder().url(url).build()
        webSocket = httpClient.newWebSocket(request, this@PushPalangWebSocket)
    }

    override fun onOpen(
        webSocket: WebSocket,
        response: Response,
    ) {
        connected = true
        // A successful open resets the backoff, so the next failure waits one second again.
        retryCount = 0
        if (topics.isNotEmpty()) topicInvalidator()
    }

    override fun onMessage(
        webSocket: WebSocket,
        text: String,
    ) {
        scope.launch {
            onMessage(text)
        }
    }

    override fun onClosing(
        webSocket: WebSocket,
        code: Int,
        reason: String,
    ) {
        connected = false
        webSocket.close(1001, null)
        scope.launch {
            // The identity check keeps a newer socket from a later connect from being cleared, and
            // remaining topics trigger a fresh check, which reconnects.
            if (this@PushPalangWebSocket.webSocket === webSocket) this@PushPalangWebSocket.webSocket = null
            if (topics.isNotEmpty()) topicInvalidator()
        }
    }

    override fun onClosed(
        webSocket: WebSocket,
        code: Int,
        reason: String,
    ) {
        connected = false
        super.onClosed(webSocket, code, reason)
    }

    override fun onFailure(
        webSocket: WebSocket,
        t: Throwable,
        response: Response?,
    ) {
        connected = false
        if (autoReconnect && !stopped) {
            // Any earlier pending reconnect is cancelled, so only one waits at a time.
            reconnectJob?.cancel()
            reconnectJob =
                scope.launch(Dispatchers.IO) {
                    // Linear backoff: the first retry waits 1 s, the second 2 s and the third 3 s,
                    // until onOpen resets the count.
                    retryCount++
                    delay(retryCount * 1000L)
                    connect()
                }
        }
        "exception ${t.message}"
        scope.launch {
            messageFlow.emit(LogMessage("exception ${t.message}"))
        }
    }
}
