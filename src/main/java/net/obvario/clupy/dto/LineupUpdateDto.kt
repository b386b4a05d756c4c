/*
 * Sends the chosen tactic, strategy and player positions; lineup may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class LineupUpdateDto(
    val tactic: Int,
    val strategy: Int,
    val lineup: List<PlayerPositionDto>?
)
