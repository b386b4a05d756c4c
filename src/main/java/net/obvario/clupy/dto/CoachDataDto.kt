/*
 * Lists coaches and names the current one, which may be absent.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoachDataDto(
    @SerializedName("current_coach")
    val currentCoach: CoachDto?,
    val items: List<CoachDto>
)
