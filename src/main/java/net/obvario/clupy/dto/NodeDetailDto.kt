/*
 * One fixture holds two nullable NodeClubDto sides, their scores, start time and status, and every
 * field may be absent.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class NodeDetailDto(
    val fixtureId: Long?,
    val homeClub: NodeClubDto?,
    val awayClub: NodeClubDto?,
    val homeClubScore: Int?,
    val awayClubScore: Int?,
    val startedAt: Long?,
    val status: Int?
)
