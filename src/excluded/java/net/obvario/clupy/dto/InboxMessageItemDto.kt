package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonName

/**
 * expiresAt, createdAt and payload are nullable, so code using them must handle null. id, title,
 * type and status are required.
 */
@Keep
data class InboxMessageItemDto(
    @JsonName("id") val id: String,
    @JsonName("title") val title: String,
    @JsonName("type") val type: Int,
    @JsonName("status") val status: Int,
    @JsonName("expires_at") val expiresAt: Long?,
    @JsonName("created_at") val createdAt: Long?,
    @JsonName("payload") val payload: InboxPayloadDto?
)
