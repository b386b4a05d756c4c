/*
 * Describes one inbox item with its id, title, numeric type and status codes, optional expiry and
 * creation times as Long, and an optional payload.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InboxMessageItemDto(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("expires_at") val expiresAt: Long?,
    @SerializedName("created_at") val createdAt: Long?,
    @SerializedName("payload") val payload: InboxPayloadDto?
)
