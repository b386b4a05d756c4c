package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonKey

/**
 * addOnPowerCount reads add_on_power_count, or alternately add_on_increase_amount; nextLevel nests
 * another FacilityDto, possibly null.
 */
@Keep
data class FacilityDto(
    val type: Int,
    val level: Int,
    val cover: String?,
    val progress: Float,
    val progressText: String?,
    val price: AssetsDto,
    val isEnabled: Int,
    val maxLevel: Int,
    val nextLevel: FacilityDto?,
    val remainingDays: Int?,
    @JsonKey("add_on_player_count") val addOnPlayerCount: Int,
    @JsonKey(value = "add_on_power_count", alternate = ["add_on_increase_amount"]) val addOnPowerCount: Int,
    val increaseEnergyPercentage: Float
)
