/*
 * Holds the optional details of an inbox item: text, asset changes, a player, a related club, a
 * fixture asset and a related fixture; every field is nullable, so any subset may appear.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InboxPayloadDto(
    @SerializedName("description") val description: String?,
    @SerializedName("assets") val assets: List<AssetChangeDto>?,
    @SerializedName("player") val player: PlayerDto?,
    @SerializedName("related_club") val relatedClub: RelatedClubDto?,
    @SerializedName("asset") val asset: FixtureAssetDto?,
    @SerializedName("related_fixture") val relatedFixture: RelatedFixtureDto?
)
