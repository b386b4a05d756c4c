/*
 * Pairs an id with optional float coordinates; location defaults to null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class PlayerPositionDto(
    val id: Int,
    val location: List<Float>? = null
)
