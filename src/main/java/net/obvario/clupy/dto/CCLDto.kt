/*
 * Holds one CCL record: a prizes list plus several fields that may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CCLDto(
    val id: Int,
    val name: String,
    val status: Long,
    val prizes: List<PrizeDto>,
    val nodes: List<CupNodeDto>?,
    @SerializedName("previous_winners")
    val previousWinners: PreviousWinners?,
    @SerializedName("max_member_count")
    val maxMemberCount: Int?,
    val description: String?,
)
