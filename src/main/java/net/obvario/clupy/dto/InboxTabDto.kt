/*
 * Wraps the list of inbox tab items read from the JSON key tabs.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InboxTabDto(
    @SerializedName("tabs") val tabs: List<InboxTabItemDto>
)
