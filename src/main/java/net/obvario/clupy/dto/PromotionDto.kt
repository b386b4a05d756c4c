/*
 * Promotion state: promotedAt, remaining and price may be null, but isPromoted and time are always
 * set.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class PromotionDto(
    val isPromoted: Boolean,
    val promotedAt: Long?,
    val remaining: Long?,
    val price: AssetsDto?,
    val time: Int,
)
