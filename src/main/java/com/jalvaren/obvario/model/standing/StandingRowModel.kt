/*
 * One team's row in a standings table: position, match record, goals, points, recent form and an
 * optional rule.
 */
package com.jalvaren.obvario.model.standing

/**
 * As a data class, rows compare by value; teamLogo and rule may be null.
 */
data class StandingRowModel(
    val id: Int,
    val teamId: Int,
    val teamName: String,
    val teamLogo: String?,
    val position: Int,
    val matchPlayed: Int,
    val win: Int,
    val draw: Int,
    val lose: Int,
    val goalDifference: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
    val overallPoint: Int,
    val recentFixtures: List<FixtureForm>,
    val rule: StandingRule?,
    val isOngoing: Boolean,
)
