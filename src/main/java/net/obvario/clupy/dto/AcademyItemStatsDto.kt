/*
 * Holds one academy statistic that Gson reads from JSON.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The alternate names let rate and rate_text also be filled from the quality and quality_text
 * keys.
 */
@Keep
data class AcademyItemStatsDto(
    @field:SerializedName(value = "rate", alternate = ["quality"])
    val percentRate: Float,

    @field:SerializedName(value = "rate_text", alternate = ["quality_text"])
    val rateText: String?,

    val hint: String?
)
