/*
 * Lineup state: players, energy, strategy, tactic, drinks, treatment, injured count and nested
 * per-player position factor lists.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin, the numeric fields default to 0 and drinks and treatment to null; only
 * removedExpiredCount sets its JSON key, removed_expired_count.
 */
@Keep
data class LineupDto(
    val lineup: List<PlayerDto>?,
    val energy: Int = 0,
    val strategy: Int = 0,
    val tactic: Int = 0,
    val drinks: List<DrinkDto>? = null,
    val treatment: TreatmentDto? = null,
    val injured: Int = 0,
    val positionFactors: List<List<PlayerPostPositionFactorDto>>?,
    @SerializedName("removed_expired_count") val removedExpiredCount: Int? = null
)
