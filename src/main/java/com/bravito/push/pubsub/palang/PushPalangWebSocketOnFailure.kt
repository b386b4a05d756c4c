package com.bravito.push.pubsub.palang

/**
 * Send a socket failure flow if a socket failure occurred.
 */
internal suspend fun PushPalangWebSocket.onFailure(failure: Throwable) {
    // The throwable is wrapped and emitted, never rethrown.
    messageFlow.emit(SocketFailure(failure))
}
