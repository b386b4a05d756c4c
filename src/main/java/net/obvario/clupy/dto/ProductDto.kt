/*
 * Holds one product's data: display text and images, an AssetsDto amount, integer original and
 * final prices with optional text forms, and an optional discount and gateway.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ProductDto(
    val id: Int,
    val isRedeemable: Boolean,
    val image: String?,
    val bannerRatio: Float?,
    val bannerImage: String?,
    val title: String?,
    val description: String?,
    val amount: AssetsDto?,
    val type: Int,
    val originalPrice: Int,
    val finalPrice: Int,
    val sku: String?,
    val background: String?,
    val originalPriceText: String?,
    val finalPriceText: String?,
    val discount: Int?,
    val preferredGateway: String?,
)
