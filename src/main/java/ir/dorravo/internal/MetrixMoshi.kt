/*
 * Builds the SDK's shared Moshi. Parcel and its subclasses go to Parcel.Adapter, and the declared
 * type Message goes to an adapter that picks the class from the "type" field. Reading loads the
 * JSON object as a plain map, looks up its class and converts the map; writing uses the adapter of
 * the message's runtime class. enhance replaces the Moshi with one built from it plus new
 * adapters, so adapters fetched before that call come from the previous instance.
 */
package ir.dorravo.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ir.dorravo.analytics.messaging.Action
import ir.dorravo.analytics.messaging.Revenue
import ir.dorravo.internal.messaging.Parcel
import ir.dorravo.internal.messaging.message.Message
import java.lang.reflect.Type

/**
 * The SDK's Moshi: parcels are written by their own adapter, messages by their type's class (the
 * "type" field picks it when read back).
 */
class MetrixMoshi {
    var moshi: Moshi = build(Moshi.Builder())
        private set

    fun <T> adapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)

    fun <T> adapter(type: Type): JsonAdapter<T> = moshi.adapter(type)

    /** Rebuilds the Moshi with what [block] adds to it. */
    @Synchronized
    fun enhance(block: (Moshi.Builder) -> Unit) {
        val builder = moshi.newBuilder()
        block(builder)
        moshi = builder.build()
    }

    private fun build(builder: Moshi.Builder): Moshi = builder
        .add(JsonAdapter.Factory { type, _, moshi ->
            when (Types.getRawType(type)) {
                // Only the exact type Message matches, so toJson's lookup by Action or Revenue
                // gets Moshi's own class adapter instead of coming back here.
                Message::class.java -> MessageAdapter(moshi)
                else -> if (Parcel::class.java.isAssignableFrom(Types.getRawType(type))) Parcel.Adapter(moshi) else null
            }
        })
        .build()

    private class MessageAdapter(private val moshi: Moshi) : JsonAdapter<Message>() {
        override fun fromJson(reader: JsonReader): Message? {
            val value = reader.readJsonValue() as? Map<*, *> ?: return null
            // For example {"type":"revenue",...} picks Revenue; a missing or unlisted type throws.
            val type = messageTypes[value["type"]] ?: throw JsonDataException("Unknown message type ${value["type"]}")
            return moshi.adapter(type).fromJsonValue(value)
        }

        override fun toJson(writer: JsonWriter, value: Message?) {
            if (value == null) writer.nullValue() else moshi.adapter(value.javaClass).toJson(writer, value)
        }
    }

    private companion object {
        val messageTypes = mapOf("custom" to Action::class.java, "revenue" to Revenue::class.java)
    }
}
