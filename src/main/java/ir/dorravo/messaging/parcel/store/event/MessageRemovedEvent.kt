package ir.dorravo.messaging.parcel.store.event

/** The message with [id] leaves the store (sent, or unrecoverable). */
class MessageRemovedEvent(val id: String)
