/*
 * Wraps the player item list; @Keep stops code shrinking from renaming it.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyTrainRequestBodyDto(
    val players: List<AcademyTrainRequestPlayerItemDto>
)
