/*
 * Groups a fixture's fee and prize, each an optional pair of coins and diamonds.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FixtureAssetDto(
    @SerializedName("fee") val fee: FixtureCoinDiamondDto?,
    @SerializedName("prize") val prize: FixtureCoinDiamondDto?
)
