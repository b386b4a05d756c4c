package ir.dorravo.internal.messaging.message

import ir.dorravo.internal.messaging.SendPriority
import ir.dorravo.messaging.parcel.ParcelDispatcher

/** Takes each new message into the store and tells the dispatcher its priority. */
class MessageCourier(private val messageStore: MessageStore, private val dispatcher: ParcelDispatcher) {
    fun newMessage(message: Message, priority: SendPriority) {
        messageStore.storeMessage(message, priority)
        dispatcher.priorityRelay.accept(ParcelDispatcher.SendPriorityEvent(priority))
    }
}
