package com.bravito.push.pubsub.palang

import kotlinx.coroutines.sync.withLock

/**
 * Connect to the WS service and subscribe to the topics.
 *
 * @param topics topics to subscribe
 */
internal suspend fun PushPalangWebSocket.addTopics(vararg topics: String) {
    // addAll is true only if a topic was new, so duplicates trigger no resubscribe.
    val invalidateTopicSubscription = mutex.withLock {
        this.topics.addAll(topics)
    }

    if (!connected) connect()
    if (invalidateTopicSubscription) topicInvalidator()
}
