/*
 * Training state: an in-progress flag plus used slot and squad counts.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyTrainDto(
    val isInProgress: Boolean,
    val usedSlots: Int,
    val squadsCount: Int,
)
