/*
 * Bundles a required gym, an optional clan gym and a non-null player list.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class TrainingDto(val gym: GymDto, val clanGym: GymDto?, val players: List<PlayerDto>)
