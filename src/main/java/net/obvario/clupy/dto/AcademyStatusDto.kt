/*
 * Academy level and flags, plus training state that may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyStatusDto(
    val level: Int,
    val canActivate: Boolean,
    val levelIsEnabled: Boolean,
    val hasUpdates: Boolean,
    val training: AcademyTrainDto?,
)
