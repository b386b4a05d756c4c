/*
 * Wraps a single AssetsDto, read from the JSON key "price".
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class PriceDto(
    val price: AssetsDto
)
