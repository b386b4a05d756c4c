/*
 * Holds squads as a non-null list of AcademyPlayerDto entries.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyTrainingItemsDto(
    val squads: List<AcademyPlayerDto>
)
