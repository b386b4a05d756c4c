/*
 * Holds each side's lineup as an optional list of float lists.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class MatchLineupDto(
    val home: List<List<Float>>?,
    val away: List<List<Float>>?
)
