package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonFieldName

/**
 * Each annotation repeats its property's own name. All three values are non-null Ints.
 */
@Keep
data class AssetChangeDto(
    @JsonFieldName("type") val type: Int,
    @JsonFieldName("value") val value: Int,
    @JsonFieldName("status") val status: Int
)
