/*
 * One league table row: club, games played, score and goal difference.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ClubStandingDto(
    val id: Int,
    val leagueId: Int,
    val club: ClubInfoDto?,
    val fixturePlayed: Int,
    val score: Int,
    val goalDifference: Int
)
