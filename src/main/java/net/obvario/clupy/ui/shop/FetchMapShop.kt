/*
 * Builds the ShopModel for the shop screen from a ShopDto, carrying over the view model's current
 * rewardClaimed value.
 */
package net.obvario.clupy.ui.shop

import net.obvario.clupy.dto.ShopDto
import unnamed.AirdropInfo
import unnamed.ShopItemGroup
import unnamed.ShopModel
import unnamed.toShopItem

internal suspend fun ShopViewModel.mapShop(
  p: ShopDto,
): ShopModel {
  val reward = this.rewardClaimed
  // A null groups list yields no groups, and groups with no packages are dropped, so the model
  // never holds an empty group.
  return ShopModel(
    p.daily?.id,
    p.airdrop?.id,
    p.exchange?.run {
      AirdropInfo(rate, maxDiamonds)
    },
    p.groups.orEmpty()
      .filter { group -> group.packages.isNotEmpty() }
      .map { group ->
        ShopItemGroup(
          group.title,
          group.viewType,
          group.packages.map { dto -> dto.toShopItem() }
        )
      },
    reward
  )
}
