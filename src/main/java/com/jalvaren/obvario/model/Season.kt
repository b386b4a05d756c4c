/*
 * Holds a season's year with an optional average rating and optional statistic groups.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

@Keep
data class Season(
    val year: String,
    val averageRating: String?,
    val statistics: List<StatisticGroup>?
)
