package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonName

/**
 * tabs is a non-null list, so it must be present, but it can still be empty.
 */
@Keep
data class InboxTabDto(
    @JsonName("tabs") val tabs: List<InboxTabItemDto>
)
