/*
 * Describes a facility's level, upgrade price and the bonuses it adds; nextLevel nests another
 * FacilityDto of the same shape.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills addOnPowerCount from either add_on_power_count or add_on_increase_amount, and
 * addOnPlayerCount from add_on_player_count.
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
    @SerializedName("add_on_player_count") val addOnPlayerCount: Int,
    @SerializedName(value = "add_on_power_count", alternate = ["add_on_increase_amount"]) val addOnPowerCount: Int,
    val increaseEnergyPercentage: Float
)
