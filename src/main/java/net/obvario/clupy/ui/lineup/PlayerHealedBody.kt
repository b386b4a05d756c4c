package net.obvario.clupy.ui.lineup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.obvario.clupy.model.PlayerModel

/** Clears the player's injury and refreshes state. */
internal suspend fun ClubLineupViewModel.playerHealedBody(player: PlayerModel) {
    player.clearInjury()
    player.resetHealingTimestamp()
    // Publishing happens after the injury and timestamp are cleared, so observers see the healed
    // player.
    publishLineup()
    mutableFormation.value = focusedPlayer
    session.update()
}

/** Starts playerHealedBody in the view model's scope; HealResultCallback calls it. */
fun ClubLineupViewModel.playerHealed(player: PlayerModel): Job =
    viewModelScope.launch { playerHealedBody(player) }
