/*
 * Describes one step of a season track: the keys it requires, its locked, redeemable and redeemed
 * flags, and its prizes and icon.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The snake_case JSON names are mapped onto camelCase properties.
 */
@Keep
data class SeasonMilestoneDto(
    val step: Int,
    @SerializedName("required_keys")
    val requiredKeys: Int,
    @SerializedName("is_locked")
    val isLocked: Boolean,
    @SerializedName("is_redeemable")
    val isRedeemable: Boolean,
    @SerializedName("has_redeemed")
    val hasRedeemed: Boolean,
    val prizes: List<MissionRewardDto>,
    val icon: ChestStepIconDto,
)
