/*
 * Holds parsed match statistics: optional filters plus stat groups, read from JSON key
 * "statistics".
 */
package com.jalvaren.obvario.controller.matchDetails.stats.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchStatsDto(val filters: List<StatsFilter>?, @SerializedName(value = "statistics") val stats: List<StatsGroup>?)
