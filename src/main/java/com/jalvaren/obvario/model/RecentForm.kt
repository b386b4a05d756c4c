/*
 * Pairs a team with an optional recent match string.
 */
package com.jalvaren.obvario.model

data class RecentForm(
    val recentMatch: String?,
    val team: Team
)
