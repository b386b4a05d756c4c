/*
 * Wraps the list of inbox items read from the JSON key messages.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InboxMessageDto(
    @SerializedName("messages") val messages: List<InboxMessageItemDto>
)
