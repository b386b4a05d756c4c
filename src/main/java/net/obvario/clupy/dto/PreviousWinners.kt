/*
 * Holds two nullable clubs; runnerUp reads from the JSON key "runner_up".
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PreviousWinners(
    val champion: ClubDto?,
    @field:SerializedName("runner_up")
    val runnerUp: ClubDto?,
)
