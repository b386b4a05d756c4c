/*
 * Wraps a nullable list of preparation tasks for Gson parsing.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyPreparationDto(
    val items: List<PreparationTaskDto>?
)
