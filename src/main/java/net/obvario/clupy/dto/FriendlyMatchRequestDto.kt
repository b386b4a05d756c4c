/*
 * Carries a club id and an entrance fee index, sent under the snake_case JSON keys club_id and
 * entrance_fee_index.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FriendlyMatchRequestDto(
    @SerializedName("club_id") val clubId: Int,
    @SerializedName("entrance_fee_index") val entranceFeeIndex: Int
)
