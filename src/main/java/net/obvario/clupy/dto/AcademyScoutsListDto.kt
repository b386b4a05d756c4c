/*
 * Wraps the academy scouts in one non-null list.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyScoutsListDto(
    val scouts: List<AcademyScoutDto>,
)
