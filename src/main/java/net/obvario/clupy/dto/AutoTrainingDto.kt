/*
 * Pairs one player with its list of training parameters.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AutoTrainingDto(val player: PlayerDto, val params: List<TrainingParamDto>)
