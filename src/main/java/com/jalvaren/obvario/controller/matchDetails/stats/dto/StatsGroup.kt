package com.jalvaren.obvario.controller.matchDetails.stats.dto

import androidx.annotation.Keep
import unnamed.bt4

/**
 * Title and stat list are both nullable, so groups may arrive empty.
 */
@Keep
data class StatsGroup(val title: String?, @bt4("items") val stats: List<Stat>?)
