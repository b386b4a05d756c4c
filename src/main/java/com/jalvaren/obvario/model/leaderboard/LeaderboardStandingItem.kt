/*
 * One user's leaderboard standing, with a Long rank and Int points.
 */
package com.jalvaren.obvario.model.leaderboard

import com.jalvaren.obvario.model.user.User

data class LeaderboardStandingItem(
    val id: Int,
    val user: User,
    val rank: Long,
    val points: Int
)
