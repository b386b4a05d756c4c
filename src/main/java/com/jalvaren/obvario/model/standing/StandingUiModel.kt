/*
 * Bundles the standings view state: the available stages and the selected one, the groups, the
 * rules and a recent-form flag.
 */
package com.jalvaren.obvario.model.standing

/**
 * selectedStage may be null, and formatInfo is null unless it is passed in.
 */
data class StandingUiModel(
    val stages: List<CompetitionStage>,
    val selectedStage: CompetitionStage?,
    val groups: List<StandingGroupModel>,
    val rules: List<StandingRule>,
    val hasRecentForm: Boolean,
    val formatInfo: CharSequence? = null,
)
