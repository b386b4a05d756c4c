/*
 * Maps a top-scorer JSON payload through Gson field names into combined assist-goal, goal and
 * assist scorer lists plus a calendar, each nullable and defaulting to null.
 */
package com.jalvaren.obvario.model

import com.google.gson.annotations.SerializedName

data class TopScorerModel(
    @field:SerializedName("assist_goal") val assistGoal: List<ScorerModel>? = null,
    @field:SerializedName("goal") val goal: List<ScorerModel>? = null,
    @field:SerializedName("assist") val assist: List<ScorerModel>? = null,
    @field:SerializedName("calendar") val calendar: CalendarName? = null
)
