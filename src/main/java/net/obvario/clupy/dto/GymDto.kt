/*
 * Describes one gym with its reservation state, level, price, and player, param and training slot
 * counts; only some fields are nullable.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class GymDto(
    val id: Int,
    val name: String?,
    val isReserved: Boolean?,
    val remainingDays: Int?,
    val level: Int,
    val price: AssetsDto?,
    val totalPlayerSlots: Int,
    val totalParamSlots: Int,
    val usedTrainingSlots: Int,
    val addOnPlayerCount: Int,
    val addOnIncreaseAmount: Int,
    val hasClaimableStrike: Boolean?
)
