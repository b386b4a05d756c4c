/*
 * Holds one club leaderboard response as read by Gson, with every part except the start countdown
 * optional.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The league field is filled from either a league or a profile JSON key.
 */
@Keep
data class ClubLeaderboardDto(
    @SerializedName(value = "league", alternate = ["profile"])
    val league: LeagueDto?,
    val standings: List<ClubStandingDto>?,
    val matches: List<MatchDto>?,
    val topScorers: List<PlayerDto>?,
    val prize: TopClubsPrizesDto?,
    val timeToStart: Long
)
