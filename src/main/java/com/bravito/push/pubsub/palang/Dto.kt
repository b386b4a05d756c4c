/*
 * Gson data classes for a compact JSON pub/sub protocol, where each top-level message carries an
 * integer type under key "t", defaulting to 1 for subscribe, 2 for ack and 100 for data.
 */
package com.bravito.push.pubsub.palang

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

object Dto {

    @Keep
    data class AckMessage(
        @SerializedName("t")
        val type: Int = 2,
        @SerializedName("d")
        val ids: List<String>
    )

    @Keep
    data class DataMessage(
        @SerializedName("t")
        val type: Int = 100,
        @SerializedName("i")
        val messageId: String? = null,
        @SerializedName("d")
        val data: List<MessagePayload> = emptyList()
    )

    /**
     * Inside a payload the key "t" holds the topic string, not a message type.
     */
    @Keep
    data class MessagePayload(
        @SerializedName("i")
        val id: String,
        @SerializedName("s")
        val sender: Int,
        @SerializedName("t")
        val topic: String,
        @SerializedName("p")
        val payload: String,
        @SerializedName("pts")
        val pts: Long,
        @SerializedName("dts")
        val dts: Long,
        @SerializedName("dev")
        val dev: String,
    )

    @Keep
    data class SubscribeMessage(
        @SerializedName("t")
        val type: Int = 1,
        @SerializedName("d")
        val topics: List<String>
    )

    /**
     * Gson skips unknown keys, so parsing any message into this class yields just its "t" value.
     */
    @Keep
    data class TypedMessage(
        @SerializedName("t")
        val type: Int
    )
}
