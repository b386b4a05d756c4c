package com.bravito.push.pubsub.palang

/**
 * Close the connection of the WS service when the topics are empty and the connection is established.
 */
internal suspend fun PushPalangWebSocket.closeConnectionDebounce() {
    val topics = this.topics
    if (connected && topics.isEmpty()) {
        // Makes a pending tryReconnect loop stop after its delay.
        stopped = true
        retryCount = 0
        reconnectJob?.cancel()
        removeTopics(*topics.toTypedArray())
        try {
            val ws = webSocket
            // If close with 1001 fails, cancel drops the socket.
            if (ws != null && !ws.close(1001, null)) {
                ws.cancel()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
