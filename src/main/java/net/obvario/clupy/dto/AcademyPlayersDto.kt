/*
 * Wraps a nullable list of academy players for Gson parsing.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyPlayersDto(
    val players: List<AcademyPlayerDto>?
)
