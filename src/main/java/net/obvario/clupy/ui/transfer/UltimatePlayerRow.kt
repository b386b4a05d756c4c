package net.obvario.clupy.ui.transfer

import net.obvario.clupy.model.PlayerModel
import unnamed.UltimateListItem

/** An active ultimate player, as a row of the ultimate players' list. */
data class PlayerItem(val player: PlayerModel) : UltimateListItem
