/*
 * Fetches the top clubs' prizes through a guarded API call and, on success, turns the payload into
 * ranked prize models, dropping null entries.
 */
package net.obvario.clupy.ui.league

import com.bravito.network.util.SafeApiCall
import net.obvario.clupy.model.LeaguePrizeModel
import unnamed.CoroutineBuilders
import unnamed.Result2

internal suspend fun fetchPrizes(viewModel: LeaguesPrizeViewModel): Result2<List<LeaguePrizeModel>> {
    return SafeApiCall.mapResult(
        SafeApiCall.unwrapData(CoroutineBuilders.safeApiCall { fetchTopClubsPrizes(viewModel) }),
        { mapTopClubsPrizes(it.orEmpty().filterNotNull()) }
    )
}
