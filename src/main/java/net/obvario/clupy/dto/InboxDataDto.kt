/*
 * Holds one flag for the inbox badge, read from the JSON key has_badge.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InboxDataDto(
    @SerializedName("has_badge") val hasBadge: Boolean
)
