package unnamed

/**
 * Receives the messages of a chat topic as they arrive; a chat screen's view model is one.
 */
interface MessageListener {
    fun onMessageReceived(t: Any?)
}
