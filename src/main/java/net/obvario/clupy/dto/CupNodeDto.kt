/*
 * One node of a cup, placed by its level and position.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class CupNodeDto(
    val id: Long,
    val level: Int,
    val position: Int,
    val details: NodeDetailDto?,
)
