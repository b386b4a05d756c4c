/*
 * Builds a friendly-match request: targetClubId is serialized under club_id, and entranceFeeIndex
 * under entrance_fee_index.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendFriendlyMatchRequestDto(
    @SerializedName("club_id") val targetClubId: Int,
    @SerializedName("entrance_fee_index") val entranceFeeIndex: Int
)
