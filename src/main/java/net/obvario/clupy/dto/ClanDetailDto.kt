/*
 * Holds one clan's details; every field is read-only except rank, which is a var and can be
 * reassigned after construction.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

/**
 * The null default for cover applies only when a caller omits that argument; avatar, balance,
 * adminIds, createdAt, promotion and note are nullable too.
 */
@Keep
data class ClanDetailDto(
    val id: Long,
    val name: String,
    val avatar: String?,
    val cover: String? = null,
    val score: Int,
    val isLocked: Boolean,
    val memberCount: Int,
    val memberLimit: Int,
    val scoreLimit: Int,
    var rank: Int,
    val balance: AssetsDto?,
    val activityScore: Int,
    val adminIds: List<Int>?,
    val createdAt: Long?,
    val promotion: PromotionDto?,
    val note: String?,
)
