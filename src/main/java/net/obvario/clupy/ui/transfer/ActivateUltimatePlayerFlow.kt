package net.obvario.clupy.ui.transfer

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import unnamed.Success
import unnamed.execute

// Activates the player, then reloads the ultimate players and refreshes the club data.
internal suspend fun TransferViewModel.activateUltimatePlayerFlow(model: UltimateActivatablePlayerModel) {
    // Failures are not reported here; only a Success result triggers the reloads below.
    val result = execute {
        clubService.activatePremiumPlayer(myClub.clubId, model.playerScore)
    }.unwrapData()
    if (result is Success) {
        // Launched separately, so refreshData runs without waiting for the ultimate players to
        // reload.
        viewModelScope.launch { fetchUltimatePlayers() }
        myClub.update()
    }
}
