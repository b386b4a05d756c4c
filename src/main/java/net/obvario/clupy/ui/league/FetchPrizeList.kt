package net.obvario.clupy.ui.league

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.toResource
import kotlinx.coroutines.launch
import unnamed.ClubEffectState

internal suspend fun fetchPrizeList(viewModel: LeaguesPrizeViewModel) {
  // Each call fetches again and passes the outcome to viewModel.mutablePrizes.
  viewModel.mutablePrizes.postValue(ClubEffectState<Any>())
  viewModel.mutablePrizes.postValue(fetchPrizes(viewModel).toResource())
}

/**
 * Starts [fetchPrizeList] in the view model's scope, so it is cancelled when the view model is
 * cleared. The view model and its Java callers start the fetch through this.
 */
fun launchFetchPrizeList(viewModel: LeaguesPrizeViewModel) {
    viewModel.viewModelScope.launch { fetchPrizeList(viewModel) }
}
