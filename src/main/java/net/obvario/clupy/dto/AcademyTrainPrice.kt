/*
 * Pairs an integer duration with its price, held as an AssetsDto.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyTrainPrice(
    val duration: Int,
    val price: AssetsDto
)
