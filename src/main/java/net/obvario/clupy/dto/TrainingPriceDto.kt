/*
 * Holds three integers for a training price: price, value and addOn.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class TrainingPriceDto(
    val price: Int,
    val value: Int,
    val addOn: Int
)
