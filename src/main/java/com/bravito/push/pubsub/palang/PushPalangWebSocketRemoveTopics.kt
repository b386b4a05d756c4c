package com.bravito.push.pubsub.palang

import kotlinx.coroutines.sync.withLock

/**
 * Unsubscribe to the topics.
 *
 * @param topics topics to unsubscribe
 */
internal suspend fun PushPalangWebSocket.removeTopics(vararg topics: String) {
    // removeAll is true only if something was removed; unknown topics send nothing.
    val invalidateTopicSubscription = mutex.withLock {
        this.topics.removeAll(topics.toList())
    }

    if (invalidateTopicSubscription) topicInvalidator()
}
