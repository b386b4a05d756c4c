/*
 * Carries one academy coach's data; remainingDays defaults to null when no value is given.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyCoachDto(
    val id: Int,
    val name: String?,
    val levelLimit: Int,
    val price: AssetsDto,
    val trainingExpertises: AcademyCoachExpertisesDto,
    val isPurchasable: Boolean,
    val remainingDays: Int? = null
)
