/*
 * Holds one match lineup: a description, a graphical flag, and the home and away team lineups.
 */
package com.jalvaren.obvario.model.lineup

data class Lineup(
    val description: String,
    val isGraphical: Boolean,
    val home: TeamLineup,
    val away: TeamLineup
)
