/*
 * Holds top-scorer prizes for first, second and third place, each nullable.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class TopScorerPrizeDto(
        val first: AssetsDto?,
        val second: AssetsDto?,
        val third: AssetsDto?
)
