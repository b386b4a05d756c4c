/*
 * Holds a rate and diamond amounts keyed by string.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ExchangeDto(
    val rate: Int,
    val diamonds: Map<String, Int>
) {
    /**
     * When the map has no "max" key, this falls back to Int.MAX_VALUE.
     */
    val maxDiamonds: Int
        get() = diamonds["max"] ?: Int.MAX_VALUE
}
