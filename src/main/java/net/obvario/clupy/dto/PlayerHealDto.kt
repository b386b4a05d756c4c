/*
 * Wraps one treatment, read from the JSON key "treatment".
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlayerHealDto(
    @field:SerializedName("treatment")
    val treatment: TreatmentDto,
)
