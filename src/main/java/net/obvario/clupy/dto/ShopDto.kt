/*
 * Bundles the shop's daily and airdrop products, its groups and its exchange, each of them
 * nullable.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ShopDto(
    val daily: ProductDto?,
    val groups: List<ShopGroupDto>?,
    val exchange: ExchangeDto?,
    val airdrop: ProductDto?
)
