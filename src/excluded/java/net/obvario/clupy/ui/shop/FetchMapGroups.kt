package net.obvario.clupy.ui.shop

import unnamed.ShopModel

internal suspend fun ShopViewModel.mapShopGroups(
  model: ShopModel,
): ShopModel {
  // every group is rebuilt with its current items
  val groups = model.groups.map { group ->
    group.withItems(group.items)
  }
  // Only the groups change; every other field of the model is kept.
  return model.copy(groups = groups)
}
