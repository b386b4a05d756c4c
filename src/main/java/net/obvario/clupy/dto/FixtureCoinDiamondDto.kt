/*
 * Holds coin and diamond amounts, read from the JSON keys coins and diamonds.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FixtureCoinDiamondDto(
    @SerializedName("coins") val coins: Int,
    @SerializedName("diamonds") val diamonds: Int
)
