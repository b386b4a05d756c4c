package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonName

@Keep
data class InboxDataDto(
    @JsonName("has_badge") val hasBadge: Boolean
)
