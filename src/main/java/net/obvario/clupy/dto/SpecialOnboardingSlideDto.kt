/*
 * Holds one onboarding slide that Gson reads from JSON by the snake_case keys in each
 * @SerializedName, and reuses the player-item and action DTOs for its nested list and action.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpecialOnboardingSlideDto(
    @SerializedName(value = "type") val type: Int,
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "payload_title") val payloadTitle: String?,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "sub_description") val subDescription: String?,
    @SerializedName(value = "sub_description_icon_url") val subDescriptionIconUrl: String?,
    @SerializedName(value = "empty_state_text") val emptyStateText: String?,
    @SerializedName(value = "items") val items: List<SpecialPlayerItemDto>?,
    @SerializedName(value = "action") val action: SpecialActionDto?,
)
