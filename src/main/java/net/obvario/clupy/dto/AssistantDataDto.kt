/*
 * Lists assistants, with the current one, possibly null, read from "current_coach_assistant".
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssistantDataDto(
    @SerializedName("current_coach_assistant") val currentAssistant: AssistantDto?,
    val items: List<AssistantDto>
)
