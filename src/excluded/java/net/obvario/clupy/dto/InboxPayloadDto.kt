package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonName

/**
 * Every field is nullable, so any of them may be null and callers must check each before use.
 */
@Keep
data class InboxPayloadDto(
    @JsonName("description") val description: String?,
    @JsonName("assets") val assets: List<AssetChangeDto>?,
    @JsonName("player") val player: PlayerDto?,
    @JsonName("related_club") val relatedClub: RelatedClubDto?,
    @JsonName("asset") val asset: FixtureAssetDto?,
    @JsonName("related_fixture") val relatedFixture: RelatedFixtureDto?
)
