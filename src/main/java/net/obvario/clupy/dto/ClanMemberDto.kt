/*
 * Describes one clan member; every field is required, and the role is given as both a number and
 * text.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ClanMemberDto(
    val club: ClubDto,
    val donates: AssetsDto,
    val joinedAt: Long,
    val role: Int,
    val roleText: String,
    val activityScore: Int,
)
