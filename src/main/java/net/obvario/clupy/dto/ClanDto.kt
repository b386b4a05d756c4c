/*
 * Groups one clan's required detail with five lists, any of which may be null rather than empty.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ClanDto(
    val detail: ClanDetailDto,
    val members: List<ClanMemberDto>?,
    val chats: List<ChatDto>?,
    val facilities: List<FacilityDto>?,
    val cups: List<ClanCupDto>?,
    val achievements: List<AchievementDto>?,
)
