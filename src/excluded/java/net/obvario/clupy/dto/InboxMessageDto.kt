package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonName

/**
 * messages is a non-null list, though it may be empty; each entry is an InboxMessageItemDto.
 */
@Keep
data class InboxMessageDto(
    @JsonName("messages") val messages: List<InboxMessageItemDto>
)
