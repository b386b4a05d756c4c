package com.jalvaren.obvario.controller.matchDetails.stats.dto

import androidx.annotation.Keep
import unnamed.bt4

@Keep
data class MatchStatsDto(val filters: List<StatsFilter>?, @bt4(value = "statistics") val stats: List<StatsGroup>?)
