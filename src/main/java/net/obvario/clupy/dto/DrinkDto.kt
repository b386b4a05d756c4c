/*
 * Holds a drink's type, an inc amount and an optional price.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class DrinkDto(
    val type: Int,
    val inc: Int,
    val price: AssetsDto?
)
