/*
 * Describes one match between two clubs, with scores, status, start time and optional stadium,
 * lineups, events, analysis and preparation data. The per-side getters look up the two preparation
 * maps under the "home" or "away" key.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class MatchDto(
    val id: Int,
    val type: Int,
    val homeClub: ClubDto,
    val awayClub: ClubDto,
    val homeClubScore: Int,
    val awayClubScore: Int,
    val status: Int,
    val startedAt: Long,
    val stadium: StadiumDto?,
    val lineups: MatchLineupDto?,
    val events: List<MatchEventDto>?,
    val analysis: MatchAnalysisDto?,
    val preparation: Map<String, List<PreparationTaskDto>>?,
    val preparationProgress: Map<String, Int>?
) {

    /**
     * Only status 1 counts as played; every other value yields false.
     */
    val isPlayed get() = status == 1

    val homePreparationProgress get() = preparationProgress?.get("home")

    val awayPreparationProgress get() = preparationProgress?.get("away")

    val homePreparationTask get() = preparation?.get("home")

    val awayPreparationTask get() = preparation?.get("away")

}
