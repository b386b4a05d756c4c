/*
 * Immutable record of one player's lineup entry, covering card flags, goal, assist and own-goal
 * counts, substitution minutes, shirt number, formation position and the nested player.
 */
package com.jalvaren.obvario.model.lineup

/**
 * Minute, shirt number, score and formation fields may be null, but the counts may not;
 * isManOfTheMatch is false when omitted.
 */
data class LineupItemModel(
    val id: Int,
    val assistantsCount: Int,
    val goalsCount: Int,
    val hasYellowRedCard: Boolean,
    val hasRedCard: Boolean,
    val hasYellowCard: Boolean,
    val inMinutes: Int?,
    val inExtraMinutes: Int?,
    val outMinutes: Int?,
    val outExtraMinutes: Int?,
    val isCaptain: Boolean,
    val isHome: Boolean,
    val playerNumber: Int?,
    val ownGoalsCount: Int,
    val penaltyMissesCount: Int,
    val player: LineupPlayerModel,
    val score: Float?,
    val formationOrder: Int?,
    val formationRow: Int?,
    val tacticalRole: TacticalRole?,
    val type: LineupType,
    val isManOfTheMatch: Boolean = false
)
