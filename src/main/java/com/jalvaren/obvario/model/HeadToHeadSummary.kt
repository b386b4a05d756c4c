/*
 * Head-to-head counts of finished matches, wins and draws, all defaulting to -1.
 */
package com.jalvaren.obvario.model

data class HeadToHeadSummary(
    val totalFinishedMatches: Int = -1,
    val homeWin: Int = -1,
    val awayWin: Int = -1,
    val draw: Int = -1
)
