/*
 * Immutable holder for one assistant's values, where only price and avatar may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AssistantDto(
    val id: Int,
    val name: String,
    val price: AssetsDto?,
    val score: Int,
    val avatar: String?,
    val leastValidLeague: Int,
    val purchasable: Boolean,
    val remainingDays: Int,
    val coefficient: Float,
)
