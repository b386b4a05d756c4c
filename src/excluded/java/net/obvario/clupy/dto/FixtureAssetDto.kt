package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonKey

/**
 * Fee and prize are each nullable and may be absent independently.
 */
@Keep
data class FixtureAssetDto(
    @JsonKey("fee") val fee: FixtureCoinDiamondDto?,
    @JsonKey("prize") val prize: FixtureCoinDiamondDto?
)
