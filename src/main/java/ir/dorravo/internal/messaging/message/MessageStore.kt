/*
 * Holds the messages waiting to be sent. storeMessage adds each message to the in-memory list,
 * marks its id as pending, counts its type and writes it as JSON under its id in the
 * "metrix_message_store" preferences. pendingMessages returns the listed messages whose ids are
 * pending, in arrival order. An event on newRandomIdRelay removes the message with that id from
 * the list and from the preferences.
 */
package ir.dorravo.internal.messaging.message

import android.content.Context
import android.content.SharedPreferences
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.messaging.SendPriority
import ir.dorravo.messaging.parcel.store.event.MessageRemovedEvent
import ir.dorravo.utils.common.rx.PublishRelay
import ir.dorravo.utils.common.rx.justDo
import java.util.Collections

/**
 * The messages waiting to be sent: kept in preferences (by id) until sent, so they survive a
 * restart, and in memory with their counts by type.
 */
class MessageStore(context: Context, moshi: MetrixMoshi) {
    val messagePreferences: SharedPreferences = context.getSharedPreferences("metrix_message_store", Context.MODE_PRIVATE)
    val storedMessageAdapter = moshi.adapter(StoredMessage::class.java)
    val storedMessages: MutableList<StoredMessage> = Collections.synchronizedList(mutableListOf())
    val pendingMessageIds: MutableSet<String> = Collections.synchronizedSet(linkedSetOf())
    val sentMessageIds: MutableSet<String> = Collections.synchronizedSet(linkedSetOf())
    val messageTypeCounts: MutableMap<String, Int> = Collections.synchronizedMap(mutableMapOf())
    val newRandomIdRelay = PublishRelay<MessageRemovedEvent>()

    init {
        // Removal leaves the id in pendingMessageIds, but pendingMessages still drops that message
        // because it only looks at listed messages.
        newRandomIdRelay.justDo { event ->
            storedMessages.removeAll { it.message.id == event.id }
            messagePreferences.edit().remove(event.id).apply()
        }
    }

    fun registerMessageType(type: String) {
        // The lock makes the read and the increment one step; the synchronized map by itself only
        // guards single calls.
        synchronized(messageTypeCounts) { messageTypeCounts[type] = (messageTypeCounts[type] ?: 0) + 1 }
    }

    fun storeMessage(message: Message, priority: SendPriority) {
        val stored = StoredMessage(message, priority)
        storedMessages.add(stored)
        pendingMessageIds.add(message.id)
        registerMessageType(message.type)
        messagePreferences.edit().putString(message.id, storedMessageAdapter.toJson(stored)).apply()
    }

    /** The pending messages, in the order they came. */
    fun pendingMessages(): List<Message> =
        synchronized(storedMessages) { storedMessages.map { it.message }.filter { it.id in pendingMessageIds } }
}
