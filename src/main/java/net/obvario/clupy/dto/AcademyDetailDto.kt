/*
 * Holds an academy's numeric quality, its text form, and an optional message.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyDetailDto(
    val quality: Int,
    val qualityText: String,
    val message: String?
)
