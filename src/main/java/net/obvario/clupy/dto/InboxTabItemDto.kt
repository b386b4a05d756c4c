package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.bt4

/**
 * Only icon is nullable; id, title and hasBadge have no defaults.
 */
@Keep
data class InboxTabItemDto(
    @bt4("id") val id: Int,
    @bt4("title") val title: String,
    @bt4("icon") val icon:String?,
    @bt4("has_badge") val hasBadge:Boolean
)
