/*
 * Bundles a league's recent matches, standings, top scorers, videos and calendar; recentMatches
 * defaults to an empty list and the rest default to null.
 */
package com.jalvaren.obvario.model

import com.google.gson.annotations.SerializedName

data class LeagueOverview(
    val recentMatches: List<Match>? = ArrayList(),
    val standings: List<GroupStandings>? = null,
    val topScorerGoal: List<ScorerModel>? = null,
    val videos: List<VideoModel>? = null,
    @SerializedName("calendar")
    val topScorerCalendar: CalendarName? = null
)
