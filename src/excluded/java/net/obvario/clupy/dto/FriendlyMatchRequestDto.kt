package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonName

@Keep
data class FriendlyMatchRequestDto(
    @JsonName("club_id") val clubId: Int,
    @JsonName("entrance_fee_index") val entranceFeeIndex: Int
)
