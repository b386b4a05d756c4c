/*
 * Groups a coach's five training expertise values, one Float per area.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyCoachExpertisesDto(
    val defence: Float,
    val attack: Float,
    val physical: Float,
    val teamPlay: Float,
    val goalkeeping: Float
)
