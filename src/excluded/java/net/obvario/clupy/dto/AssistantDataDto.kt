package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonFieldName

/**
 * currentAssistant may be null even when items holds entries.
 */
@Keep
data class AssistantDataDto(
    @JsonFieldName("current_coach_assistant") val currentAssistant: AssistantDto?,
    val items: List<AssistantDto>
)
