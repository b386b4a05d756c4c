/*
 * Holds a club's win, draw and loss counts as one immutable record.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class MatchesOverallScoreDto(
    val win: Int,
    val draw: Int,
    val loss: Int
)
