/*
 * Holds one match's overview as Gson parses it, with "info" read into match and "statistics" into
 * stats, and builds team insights on request from the raw insights together with that match.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.jalvaren.obvario.controller.matchDetails.stats.dto.StatsGroup

import com.google.gson.annotations.SerializedName

@Keep
data class MatchOverView(
    @SerializedName(value = "info") val match: Match,
    val events: List<MatchEvent>? = null,
    val recentForm: List<RecentForm>? = null,
    @SerializedName(value = "insights") private val insights: InsightsDto?,
    @SerializedName(value = "statistics") val stats: StatsGroup? = null,
    @SerializedName(value = "man_of_the_match") val manOfTheMatch: ManOfTheMatch? = null
) {

    /**
     * Recomputed on every call, not cached; null when the payload had no insights.
     */
    fun getTeamInsights(): Insights? {
        return insights?.toInsightsFor(match)
    }
}
