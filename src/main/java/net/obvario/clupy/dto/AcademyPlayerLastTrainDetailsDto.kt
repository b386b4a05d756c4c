/*
 * Holds per-key Float increases from a player's last training, plus trainedAt.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyPlayerLastTrainDetailsDto(
    val increase: Map<String, Float>,
    val trainedAt: Long,
)
