package com.bravito.push.pubsub.palang

/**
 * Send a socket closing flow when the socket is closing.
 */
internal suspend fun PushPalangWebSocket.onClosing() {
    // Closing is only reported here; topics and reconnect state stay untouched.
    messageFlow.emit(SocketClosing)
}
