/*
 * Holds one chat message with request flags, an optional sender, assets and deeplink actions.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson reads body from main_body, and reads sender from either the club or the sender key.
 */
@Keep
data class ChatDto(
    val id: Long,
    @SerializedName("main_body")
    val body: String?,
    val type: Int,
    val isRequest: Boolean,
    val isAccepted: Boolean,
    val isRejected: Boolean,
    val createdAt: Long,
    @SerializedName(value = "club", alternate = ["sender"])
    val sender: ClubDto?,
    val entrancePrice: AssetsDto?,
    val prize: AssetsDto?,
    val actions: List<DeeplinkActionDto>?,
    val isUpdated: Boolean,
    @SerializedName("payload")
    val payload: String?,
)
