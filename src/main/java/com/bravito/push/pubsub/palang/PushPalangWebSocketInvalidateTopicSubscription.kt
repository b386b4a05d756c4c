package com.bravito.push.pubsub.palang

import kotlinx.coroutines.sync.withLock

/**
 * Subscribe to the topic or close the connection if there are no topics to subscribe to.
 */
internal suspend fun PushPalangWebSocket.invalidateTopicSubscription() {
    // Snapshot under the lock; an empty list is still sent before closing.
    val topics = mutex.withLock { topics.toList() }
    if (connected) {
        val message = Dto.SubscribeMessage(topics = topics)
        message.toString()
        webSocket?.send(gson.toJson(message))
        if (this.topics.isEmpty()) {
            closeDebouncer()
        }
    }
}
