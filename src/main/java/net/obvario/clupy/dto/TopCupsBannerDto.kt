/*
 * Describes one cup banner by numeric id and type, title and background URL string.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class TopCupsBannerDto(
    val id: Int,
    val type: Int,
    val title: String,
    val backgroundUrl: String
)
