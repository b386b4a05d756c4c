package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonKey

/**
 * Unlike FixtureAssetDto's nullable wrappers, these counts are non-null Ints.
 */
@Keep
data class FixtureCoinDiamondDto(
    @JsonKey("coins") val coins: Int,
    @JsonKey("diamonds") val diamonds: Int
)
