package net.obvario.clupy.ui.league

import com.bravito.network.util.SafeApiCall

internal suspend fun fetchPrizeList(viewModel: LeaguesPrizeViewModel) {
  // Each call fetches again and passes the outcome to viewModel.mutablePrizes.
  SafeApiCall.dispatch(viewModel.mutablePrizes) { fetchPrizes(viewModel) }
}
