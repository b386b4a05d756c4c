/*
 * Maps the redeemed product DTO to a ShopItem through toShopItem.
 */
package net.obvario.clupy.ui.shop

import net.obvario.clupy.dto.ProductDto
import net.obvario.clupy.model.ShopItem
import unnamed.toShopItem

internal suspend fun mapDailyGift(
  p: ProductDto,
): ShopItem = p.toShopItem()
