/*
 * Describes one group of shop products with an id, an optional title and a view type number.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ShopGroupDto(
    val id: Int,
    val title: String?,
    val viewType: Int,
    val packages: List<ProductDto>
)
