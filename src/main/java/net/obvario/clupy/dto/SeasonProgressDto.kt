/*
 * Carries a season's remaining time as both a number and display text, plus a ChestKeyDto and the
 * list of milestone steps.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SeasonProgressDto(
    @SerializedName("remaining_time")
    val remainingTime: Long,
    @SerializedName("remaining_time_text")
    val remainingTimeText: String,
    @SerializedName("key")
    val key: ChestKeyDto,
    @SerializedName("steps")
    val steps: List<SeasonMilestoneDto>
)
