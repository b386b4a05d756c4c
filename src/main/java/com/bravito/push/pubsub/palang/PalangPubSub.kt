package com.bravito.push.pubsub.palang

/** The Palang pub/sub service as PubSubManager uses it: topics go to the websocket. */
class PalangPubSub(private val webSocket: PushPalangWebSocket) {
    fun subscribe(vararg topics: String) = webSocket.addTopics(*topics)

    fun unsubscribe(vararg topics: String) = webSocket.removeTopics(*topics)
}
