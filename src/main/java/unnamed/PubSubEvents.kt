package unnamed

/** Frames the pub/sub socket received, as text. */
data class MessagesReceived(val messages: List<String>)

/** A line of the pub/sub socket's log. */
data class LogMessage(val message: String)
