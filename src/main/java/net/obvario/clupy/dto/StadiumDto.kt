/*
 * Holds one stadium's data; price, income, remainingDays and cover may be null, all other fields
 * are required.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class StadiumDto(
    val id: Int,
    val name: String,
    val capacity: Int,
    val price: AssetsDto?,
    val isReserved: Boolean,
    val remainingDays: Int?,
    val spectators: Int,
    val income: AssetsDto?,
    val cover: String?
)
