package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonFieldName

/**
 * The property is named gems, while its annotation gives the name diamonds.
 */
@Keep
data class AssetsDto(
    val coins: Int,
    @JsonFieldName("diamonds") val gems: Int
)
