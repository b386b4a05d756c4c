/*
 * Bundles a club's matches with their overall performance summary, both optional.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ClubMatchesResponseDto(
    val performance: MatchesOverallScoreDto?,
    val matches: ClubMatchesDto?
)
