/*
 * League record with level, group number, and promotion and relegation counts; title may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class LeagueDto(
    val id: Int,
    val title: String?,
    val level: Int,
    val groupNumber: Int,
    val promotionCount: Int,
    val relegationCount: Int
)
