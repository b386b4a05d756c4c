/*
 * Pairs home and away values with a title, requesting club and timestamp.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AnalysisDto(
    val title: String,
    val icon: String?,
    val requestClubId: Int,
    val home: Float,
    val away: Float,
    val timestamp: Long
)
