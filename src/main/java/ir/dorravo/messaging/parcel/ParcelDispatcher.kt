/*
 * Restores persisted messages into the message store once pre-initialisation finishes, and turns
 * send priorities into requests to post parcels. Restoring parses each stored JSON entry,
 * registers its message type and adds it to the store's stored and pending lists. It then emits
 * the greatest priority it saw onto priorityRelay. The three triggers set up in
 * registerSendTriggers listen on that relay and call requestReferrerData, which waits for referrer
 * data and then runs a ParcelPostScheduler. After a parcel is sent, onParcelSent moves its
 * messages from pending to sent and announces that they were removed.
 */
package ir.dorravo.messaging.parcel

import com.squareup.moshi.JsonDataException
import ir.dorravo.SdkSettings
import ir.dorravo.UserIdProvider
import ir.dorravo.http.ConfigApi
import ir.dorravo.internal.CoreLifecycle
import ir.dorravo.internal.MetrixConfig
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.messaging.Parcel
import ir.dorravo.internal.messaging.SendPriority
import ir.dorravo.internal.messaging.message.Message
import ir.dorravo.internal.messaging.message.MessageRestoreException
import ir.dorravo.internal.messaging.message.MessageStore
import ir.dorravo.internal.messaging.message.StoredMessage
import ir.dorravo.internal.messaging.stamp.StampRegistry
import ir.dorravo.internal.task.TaskScheduler
import ir.dorravo.messaging.parcel.store.event.MessageRemovedEvent
import ir.dorravo.utils.common.rx.PublishRelay
import ir.dorravo.utils.common.rx.justDo
import ir.dorravo.utils.common.seconds
import java.io.IOException

/**
 * Restores the persisted messages and schedules parcel posting
 * based on the priority of the pending messages.
 */
class ParcelDispatcher(
    val messageStore: MessageStore,
    val stampRegistry: StampRegistry,
    val preferences: ConfigApi,
    val userIdProvider: UserIdProvider,
    val sdkSettings: SdkSettings,
    val coreLifecycle: CoreLifecycle,
    val taskScheduler: TaskScheduler,
    val metrixConfig: MetrixConfig,
    moshi: MetrixMoshi
) {

    /**
     * Created from the moshi constructor argument on first access, not when the dispatcher is
     * built.
     */
    val parcelAdapter by lazy { moshi.adapter(Parcel::class.java) }

    /**
     * Public, so code outside this class can also accept events; each event may lead to a request
     * to post parcels.
     */
    val priorityRelay = PublishRelay<SendPriorityEvent>()

    init {
        // The triggers are subscribed first, so the priority event emitted by the restore block
        // below finds them in place.
        registerSendTriggers()
        coreLifecycle.waitForPreInit {
            try {
                val storedKeys = messageStore.messagePreferences.all.keys
                val failedIds = mutableListOf<String>()
                val restoredMessages = mutableListOf<StoredMessage>()
                if (storedKeys.isEmpty()) {
                    // Nothing was persisted, so the block yields null and no priority event is
                    // sent.
                    null
                } else {
                    // Starts at WHENEVER and rises to the greatest priority among the restored
                    // messages, using SendPriority's ordering.
                    var sendPriority = SendPriority.WHENEVER
                    for (key in storedKeys) {
                        val json = messageStore.messagePreferences.getString(key, "")
                        // Missing or blank entries are skipped and count as neither restored nor
                        // failed.
                        if (json.isNullOrBlank()) continue
                        val message = try {
                            messageStore.storedMessageAdapter.fromJson(json)
                        } catch (e: Exception) {
                            // Only parse and data errors mark a single entry as failed; any other
                            // exception escapes to the outer catch and aborts the whole restore.
                            if (e !is IOException && e !is JsonDataException) throw e
                            Mlog.warn(
                                "EventStore", "Unable to recover persisted message", e,
                                "Message Data" to json
                            )
                            failedIds.add(key)
                            null
                        }
                        if (message == null) continue
                        restoredMessages.add(message)
                        messageStore.registerMessageType(message.message.type)
                        if (message.priority > sendPriority) {
                            sendPriority = message.priority
                        }
                    }
                    // The store's lists are filled only after every key has been read, so an
                    // aborted restore leaves them unchanged.
                    messageStore.storedMessages.addAll(restoredMessages)
                    messageStore.pendingMessageIds.addAll(restoredMessages.map { it.message.id })
                    val types = restoredMessages.groupBy { it.message.type }.mapValues { it.value.size }
                    Mlog.debug(
                        "EventStore",
                        "Restored ${storedKeys.size} pending messages, will schedule with priority $sendPriority",
                        "Message Types" to types
                    )
                    // Unrecoverable messages are dropped
                    failedIds.forEach { messageStore.newRandomIdRelay.accept(MessageRemovedEvent(it)) }
                    // No event is sent when every key failed to parse. Example: with 3 keys, where
                    // 1 fails and the others are WHENEVER and IMMEDIATE, the event carries
                    // IMMEDIATE.
                    if (failedIds.size == storedKeys.size) null else sendPriority
                }
            } catch (e: Exception) {
                // An unexpected failure is logged wrapped in MessageRestoreException and yields
                // null, so no send is triggered.
                Mlog.error("Event", MessageRestoreException("Restoring messages failed", e))
                null
            }?.let {
                // A non-null priority from the restore feeds the triggers set up in
                // registerSendTriggers.
                priorityRelay.accept(SendPriorityEvent(it))
            }
        }
    }

    /**
     * IMMEDIATE events request a send at once. WHENEVER and BUFFER events request one after a quiet
     * period (5 s by default) and also on every 10th event by default.
     */
    private fun registerSendTriggers() {
        // Schedule referrer request on immediates.
        priorityRelay
            .filter { it.priority == SendPriority.IMMEDIATE }
            .justDo { requestReferrerData() }
        // Schedule referrer request after some debouncing
        priorityRelay
            .filter { it.priority == SendPriority.WHENEVER || it.priority == SendPriority.BUFFER }
            .debounce(metrixConfig.getTime("newMessageDebounceTimeToTriggerRequest", seconds(5L)))
            .justDo { requestReferrerData() }
        // Count messages and start sending
        priorityRelay
            .filter { it.priority == SendPriority.WHENEVER || it.priority == SendPriority.BUFFER }
            .emitEvery(metrixConfig.getInteger("messageCountToTriggerRequest", 10))
            .justDo { requestReferrerData() }
    }

    class SendPriorityEvent(val priority: SendPriority)

    /**
     * Takes the messages of a sent parcel and, for each one, records its id as sent, removes it
     * from pending, emits a removal event and lowers the count for its type.
     */
    fun onParcelSent(messages: List<Message>) {
        val parcelMessageCount = messages.groupBy { it.type }.mapValues { it.value.size }
        Mlog.info("Messaging", "Parcel successfully sent with ${messages.size} messages. Types: $parcelMessageCount")
        messages.map { it.id to it.type }.forEach { (id, type) ->
            messageStore.sentMessageIds.add(id)
            messageStore.pendingMessageIds.remove(id)
            messageStore.newRandomIdRelay.accept(MessageRemovedEvent(id))
            // A type missing from the map is treated as a count of 1, so it ends at 0. The read
            // and the write both run under a lock on the map.
            synchronized(messageStore.messageTypeCounts) { messageStore.messageTypeCounts[type] = messageStore.messageTypeCounts.getOrElse(type) { 1 } - 1 }
        }
    }

    /**
     * Posting waits until referrer data is available. Each call builds a new ParcelPostScheduler,
     * which still checks sdkEnabled before it schedules anything.
     */
    fun requestReferrerData() {
        coreLifecycle.waitForReferrerData { ParcelPostScheduler(this).invoke() }
    }
}
