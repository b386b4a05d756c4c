/*
 * Pairs a nullable list of promoted cups with a required, non-null banner list.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class TopCupsDto(
    val promoted: List<CupDto>?,
    val banners: List<TopCupsBannerDto>
)
