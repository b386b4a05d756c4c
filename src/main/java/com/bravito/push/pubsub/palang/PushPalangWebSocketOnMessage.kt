package com.bravito.push.pubsub.palang

/**
 * Pass the received message to the message handler, ignoring any failure.
 * @param text The received message.
 */
internal suspend fun PushPalangWebSocket.onMessage(text: String) {
    // Every Throwable is swallowed, so a bad message is simply dropped.
    try {
        handleMessage(text)
    } catch (throwable: Throwable) {
        throwable.message
    }
}
