/*
 * Holds coins and gems, with gems read from the JSON key "diamonds".
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssetsDto(
    val coins: Int,
    @SerializedName("diamonds") val gems: Int
)
