/*
 * Pairs an integer base value with a price held as AssetsDto.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyTrainingSpeedupDto(
    val base: Int,
    val price: AssetsDto,
)
