package net.obvario.clupy.ui.transfer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.obvario.clupy.model.PlayerModel

// Starts firing a player in the view model's scope (the fire confirmation's coroutine).
fun launchFirePlayer(viewModel: TransferViewModel, player: PlayerModel) {
    viewModel.viewModelScope.launch { FirePlayerBlock(viewModel, player).execute() }
}
