/*
 * One stat row: a view type, optional label, home and away values.
 */
package com.jalvaren.obvario.controller.matchDetails.stats.dto

import androidx.annotation.Keep

@Keep
data class Stat(val viewType: Int, val label: String? = null, val home: StatsValue? = null, val away: StatsValue? = null)
