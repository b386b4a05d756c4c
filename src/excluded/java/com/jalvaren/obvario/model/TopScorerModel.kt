package com.jalvaren.obvario.model

import unnamed.JsonName

/**
 * All fields default to null, so a model may be built with none set.
 */
data class TopScorerModel(
    @field:JsonName("assist_goal") val assistGoal: List<ScorerModel>? = null,
    @field:JsonName("goal") val goal: List<ScorerModel>? = null,
    @field:JsonName("assist") val assist: List<ScorerModel>? = null,
    @field:JsonName("calendar") val calendar: CalendarName? = null
)
