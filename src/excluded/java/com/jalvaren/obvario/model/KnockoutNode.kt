/*
 * Describes one bracket tie: both teams, their scores and penalty counts, the winner's id, a
 * status and the tie's matches.
 */
package com.jalvaren.obvario.model

/**
 * hasPenalties is false only when both penalty counts are zero; winnerTeam is null when
 * winnerTeamId is null or matches neither team's id.
 */
data class KnockoutNode(
    val homeTeam: Team?,
    val awayTeam: Team?,
    val winnerTeamId: Int?,
    val matches: List<Match>?,
    val isOngoing: Boolean,
    val status: String?,
    val homeTeamScore: Int,
    val awayTeamScore: Int,
    val homeTeamPens: Int,
    val awayTeamPens: Int,
) {

    // === View information
    val hasPenalties: Boolean
        get() = homeTeamPens > 0 || awayTeamPens > 0


    // === Extra
    val winnerTeam: Team?
        get() = listOf(homeTeam, awayTeam).find { winnerTeamId != null && it?.id == winnerTeamId }
}
