/*
 * Holds one coach as an immutable value; @Keep keeps shrinking from removing it, and price may be
 * null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class CoachDto(
    val id: Int,
    val name: String,
    val price: AssetsDto?,
    val score: Int,
    val avatar: String,
    val leastValidLeague: Int,
    val purchasable: Boolean,
    val remainingDays: Int,
    val strategy: Int,
)
