/*
 * Describes an academy training's state, with coach, timing and speedup nullable when absent.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyOngoingTrainingDto(
    val coach: AcademyCoachDto?,
    val isOngoing: Boolean,
    val remaining: Int?,
    val totalTime: Int?,
    val speedup: AcademyTrainingSpeedupDto?,
    val trainLimit: Int
)
