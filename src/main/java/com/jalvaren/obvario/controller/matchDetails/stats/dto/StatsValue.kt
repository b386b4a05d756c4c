/*
 * Holds one side's stat as two ints, a value and a total.
 */
package com.jalvaren.obvario.controller.matchDetails.stats.dto

import androidx.annotation.Keep

@Keep
data class StatsValue(val value: Int, val total: Int)
