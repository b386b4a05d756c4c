/*
 * Holds one cup as parsed by Gson, where nextMatches is read from either the matches or the
 * next_matches key, and the status code drives the two computed flags.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CupDto(
    val id: Long,
    val name: String,
    val cover: String?,
    val isPrivate: Boolean,
    val entrancePrice: AssetsDto,
    val leagueLimit: Limit?,
    val membersCount: Int,
    val maxMemberCount: Int,
    val nodes: List<CupNodeDto>?,
    val members: List<ClubDto>?,
    val prize: TopThreePrizeDto?,
    @SerializedName(value = "matches", alternate = ["next_matches"]) val nextMatches: List<MatchDto>?,
    /**
     * 0 -> not started yet
     * 1 -> in progress
     * 2 -> finished
     */
    val status: Int,
    val promotion: PromotionDto?,
) {
    companion object {
        const val STATUS_NOT_STARTED = 0
        const val STATUS_IN_PROGRESS = 1
        const val STATUS_FINISHED = 2
    }

    /**
     * True for any status other than 0, so an unknown code also counts as started.
     */
    val isStarted: Boolean
        get() = status != STATUS_NOT_STARTED

    /**
     * Only status 2 counts as finished, so an in-progress cup is started but not finished.
     */
    val isFinished: Boolean
        get() = status == STATUS_FINISHED
}
