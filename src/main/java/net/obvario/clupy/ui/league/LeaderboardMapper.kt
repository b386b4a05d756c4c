/*
 * Converts a leaderboard DTO into the screen's ClubLeaderboard, using the view model's
 * showStandings flag and the repository's club id.
 */
package net.obvario.clupy.ui.league

import net.obvario.clupy.dto.ClubLeaderboardDto
import net.obvario.clupy.model.PlayerModel
import unnamed.ClubLeaderboard
import unnamed.ClupyLeagueViewModel
import unnamed.toClubMatchModel
import unnamed.toLeagueModel
import unnamed.toLeaguePrizeModel
import unnamed.toMatchPlayerModel
import unnamed.toStandingModels

internal fun ClubLeaderboardDto.toLeaderboard(state: ClupyLeagueViewModel): ClubLeaderboard {
    // With showStandings set, a copy carries timeToStart 0 (3600 becomes 0); otherwise the
    // received value stays.
    val leaderboard = copy(timeToStart = if (state.showStandings) 0L else timeToStart)
    val userClubId = state.clubRepository.clubId
    // Missing sections stay null; a null league gives 0 promotion and relegation counts; top
    // scorers get rank index + 1 in list order.
    return ClubLeaderboard(
        leaderboard.league?.toLeagueModel(),
        leaderboard.standings?.toStandingModels(
            clubId = userClubId,
            promotionCount = leaderboard.league?.promotionCount ?: 0,
            relegationCount = leaderboard.league?.relegationCount ?: 0
        )?.toCollection(ArrayList()),
        leaderboard.prize?.toLeaguePrizeModel(),
        leaderboard.matches?.mapTo(ArrayList()) { it.toClubMatchModel(-1, false) },
        leaderboard.topScorers?.mapIndexedTo(ArrayList()) { index, player ->
            PlayerModel.`copyWithRank$default`(player.toMatchPlayerModel(false), index + 1, 0)
        },
        leaderboard.timeToStart
    )
}
