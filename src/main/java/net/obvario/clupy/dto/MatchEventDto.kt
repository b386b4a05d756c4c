/*
 * Records one match event; Gson fills eventType from the JSON "type" field, and player may be
 * null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MatchEventDto(
    @SerializedName("type") val eventType: Int,
    val isHome: Boolean,
    val minute: Int,
    val player: PlayerDto?,
    val isFirstHalf: Boolean
)
