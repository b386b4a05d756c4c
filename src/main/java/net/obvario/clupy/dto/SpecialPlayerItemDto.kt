/*
 * Describes one player entry used by onboarding slides and player sections: item_type plus an
 * optional count, player and action.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpecialPlayerItemDto(
    @SerializedName(value = "item_type") val itemType: Int,
    @SerializedName(value = "count") val count: Int? = null,
    // May be sparse: only `item_type` is required.
    @SerializedName(value = "player") val player: PlayerDto? = null,
    @SerializedName(value = "action") val action: SpecialActionDto? = null,
)
