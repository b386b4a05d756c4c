/*
 * Maps an airdrop DTO to an AirdropItem, and the product's shop item takes the airdrop image when
 * one is present.
 */
package net.obvario.clupy.ui.shop

import net.obvario.clupy.dto.AirdropDto
import unnamed.AirdropItem
import unnamed.toShopItem

internal suspend fun mapAirdrop(
  p: AirdropDto,
): AirdropItem = AirdropItem(
  p.title,
  p.image,
  p.product?.toShopItem()
    ?.let { item -> item.withImage(p.image ?: item.image) }
)
