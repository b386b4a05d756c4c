package net.obvario.clupy.ui.lineup

import net.obvario.clupy.model.PlayerModel

/** Clears the player's injury and refreshes state. */
internal suspend fun ClubLineupViewModel.playerHealedBody(player: PlayerModel) {
    player.clearInjury()
    player.resetHealingTimestamp()
    // Publishing happens after the injury and timestamp are cleared, so observers see the healed
    // player.
    publishLineup()
    mutableFormation.value = focusedPlayer
    session.refresh()
}
