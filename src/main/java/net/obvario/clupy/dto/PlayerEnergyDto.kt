/*
 * Holds a player's energy state, read from the player JSON's nested energy object.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlayerEnergyDto (
    val percentage: Int,
    @SerializedName("drunk")
    val drunk: Boolean,
    @SerializedName("level")
    val level: Int?
)
