package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Payload for the special onboarding slides.
 */
@Keep
data class SpecialOnboardingDataDto(
    @SerializedName(value = "slides") val slides: List<SpecialOnboardingSlideDto>?,
)
