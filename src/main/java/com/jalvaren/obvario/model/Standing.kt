/*
 * Holds one team's row in a standings table: position, match and goal counts, points and status;
 * only liveColor has no default and can be reassigned.
 */
package com.jalvaren.obvario.model

data class Standing(
    val team: Team? = null,
    val recentMatch: String? = null,
    val position: Int = 0,
    val matchPlayed: Int = 0,
    val win: Int = 0,
    val lose: Int = 0,
    val draw: Int = 0,
    val goalScored: Int = 0,
    val goalAgainst: Int = 0,
    val overallPoint: Int = 0,
    var liveColor: String?,
    val status: Status? = null,
    val isOngoing: Boolean = false
)
