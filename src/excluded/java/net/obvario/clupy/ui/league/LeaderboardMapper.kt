package net.obvario.clupy.ui.league

import net.obvario.clupy.dto.ClubLeaderboardDto
import unnamed.ClubLeaderboard
import unnamed.LeagueScreenState
import unnamed.toClubMatchModel
import unnamed.toLeagueModel
import unnamed.toLeaguePrizeModel
import unnamed.toMatchPlayerModel
import unnamed.toStandingModels

internal fun ClubLeaderboardDto.toLeaderboard(state: LeagueScreenState): ClubLeaderboard {
    // With showStandings the countdown is forced to 0L, whatever timeToStart the response carried.
    val leaderboard = copy(timeToStart = if (state.showStandings) 0L else timeToStart)
    val userClubId = state.clubRepository.userClubId
    return ClubLeaderboard(
        league = leaderboard.league?.toLeagueModel(),
        clubStandings = leaderboard.standings?.toStandingModels(
            clubId = userClubId,
            promotionCount = leaderboard.league?.promotionCount ?: 0,
            relegationCount = leaderboard.league?.relegationCount ?: 0
        ),
        prizes = leaderboard.prize?.toLeaguePrizeModel(),
        matches = leaderboard.matches?.map { it.toClubMatchModel(-1, false) },
        players = leaderboard.topScorers?.mapIndexed { index, player ->
            player.toMatchPlayerModel(false)
                .copy(rank = index + 1)
        },
        timeToStart = leaderboard.timeToStart
    )
}
