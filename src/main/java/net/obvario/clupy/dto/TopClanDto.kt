/*
 * Groups three clan lists (tops, actives and promoted), any of which may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class TopClanDto(
        val tops: List<ClanDetailDto>?,
        val actives: List<ClanDetailDto>?,
        val promoted: List<PromotedClanDto>?
)
