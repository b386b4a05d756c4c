package net.obvario.clupy.ui.shop

import unnamed.ShopItemGroup
import unnamed.ShopModel

internal suspend fun ShopViewModel.mapShopGroups(
  model: ShopModel,
): ShopModel {
  // every group is rebuilt with its current items
  val groups = model.groups.map { group ->
    ShopItemGroup.withItems(group, group.items)
  }
  // Only the groups change; every other field of the model is kept.
  return ShopModel.copy(model, groups, 0x10)
}
