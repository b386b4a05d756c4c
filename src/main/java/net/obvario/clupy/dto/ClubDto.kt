/*
 * Describes a club as delivered in JSON through Gson. It holds scalar stats plus nullable nested
 * DTOs such as league, stadium, lineup and chat, and maps the "inbox" key to inboxData.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming or removing this class, because Gson matches property names
 * to JSON keys by reflection.
 */
@Keep
data class ClubDto(
    val id: Int,
    val name: String,
    val score: Int,
    val rank: Int,
    val balance: AssetsDto?,
    val shirt: ShirtDto?,
    val cover: String?,
    val createdAt: Long,
    val league: LeagueDto?,
    val stadium: StadiumDto?,
    val gym: GymDto?,
    val lineup: LineupDto?,
    val coach: CoachDto?,

    val achievements: List<AchievementDto>?,

    val user: ObvarioUserDto?,
    val friendlyFixture: FriendlyMatchDto?,
    val generalChat: GeneralChat?,
    val isVerified: Boolean,
    val clan: ClanDetailDto?,
    val status: Int = STATUS_OK,
    val followersCount: Int = 0,
    val followingsCount: Int = 0,
    val academy: AcademyStatusDto? = null,

    @SerializedName("inbox")
    val inboxData: InboxDataDto? = null
) {
    /**
     * Codes for status; a club constructed without a status gets STATUS_OK.
     */
    companion object {
        const val STATUS_OK = 0
        const val STATUS_DELETED = 1
    }

}
