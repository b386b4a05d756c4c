/*
 * Pairs a club's next match with the rest, and either may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ClubMatchesDto(
    val nextMatch: MatchDto?,
    val otherMatches: List<MatchDto>?
)
