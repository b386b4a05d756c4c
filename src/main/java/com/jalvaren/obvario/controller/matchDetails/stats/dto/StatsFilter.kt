/*
 * Pairs a numeric filter id with its non-null label.
 */
package com.jalvaren.obvario.controller.matchDetails.stats.dto

import androidx.annotation.Keep

@Keep
data class StatsFilter(val id: Int, val label: String)
