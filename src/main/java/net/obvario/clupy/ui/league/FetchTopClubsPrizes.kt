/*
 * Reads the top clubs' prizes from the view model's repository.
 */
package net.obvario.clupy.ui.league

internal suspend fun fetchTopClubsPrizes(viewModel: LeaguesPrizeViewModel) = viewModel.repository.getTopClubsPrizes()
