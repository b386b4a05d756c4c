/*
 * Describes one contract level: its type, AssetsDto price, lock flag and three improvement
 * amounts.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ClanContractDto(
    val type: Int,
    val level: Int,
    val price: AssetsDto,
    val isLocked: Boolean,
    val playersImprovement: Int,
    val paramsImprovement: Int,
    val energyImprovement: Float,
)
