/*
 * Carries a promoted clan's identity, scores, member count and limit, optional avatar and note,
 * and promotion timing.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class PromotedClanDto(
    val id: Long,
    val name: String,
    val score: Int,
    val activityScore: Int,
    val memberCount: Int,
    val memberLimit: Int,
    val avatar: String?,
    val note: String?,
    val promotedAt: Long,
    val remaining: Long,
)
