package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonFieldName

/**
 * Each field also accepts its "quality" key, so payloads using either naming fill the same
 * properties.
 */
@Keep
data class AcademyItemStatsDto(
    @field:JsonFieldName(value = "rate", alternate = ["quality"])
    val percentRate: Float,

    @field:JsonFieldName(value = "rate_text", alternate = ["quality_text"])
    val rateText: String?,

    val hint: String?
)
