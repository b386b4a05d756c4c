/*
 * Holds one inbox tab as read from JSON, with an optional icon and has_badge mapped to hasBadge.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InboxTabItemDto(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("icon") val icon:String?,
    @SerializedName("has_badge") val hasBadge:Boolean
)
