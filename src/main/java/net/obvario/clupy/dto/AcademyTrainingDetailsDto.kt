/*
 * Combines ongoing training with its training items; neither field may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyTrainingDetailsDto(
    val ongoing: AcademyOngoingTrainingDto,
    val items: AcademyTrainingItemsDto,
)
