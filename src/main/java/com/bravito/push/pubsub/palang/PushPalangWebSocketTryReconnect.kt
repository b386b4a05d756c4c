package com.bravito.push.pubsub.palang

import kotlinx.coroutines.delay

// while disconnected with topics left:
//      wait a delay growing with the retry count,
//      if still needed, reconnect and increase the retry count
//      else reset the retry count and stop
internal suspend fun PushPalangWebSocket.tryReconnect() {
    while (!connected && topics.isNotEmpty()) {
        // Delay is 0 on the first try, then grows 10 s per retry, capped at 120 s.
        val sleepTime = minOf(retryCount * 10_000L, 120_000L)
        delay(sleepTime)
        if (stopped || connected || topics.isEmpty()) {
            retryCount = 0
            break
        }
        connect()
        retryCount++
    }
}
