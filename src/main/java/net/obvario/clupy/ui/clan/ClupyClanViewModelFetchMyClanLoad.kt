/*
 * Loads the club's clan: unwrapped data is mapped to a Clan, saved to the session on success, then
 * wrapped into a ClanState.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.util.map
import com.bravito.network.util.unwrapData
import unnamed.ApiResult
import unnamed.ClanState
import unnamed.Success
import unnamed.withRequest

internal class ClupyClanViewModelFetchMyClanLoad(private val viewModel: ClupyClanViewModel) :
    suspend () -> ApiResult<ClanState> {

    override suspend operator fun invoke(): ApiResult<ClanState> {
        val data = withRequest(ClupyClanViewModelFetchMyClanRequest(viewModel))
            .unwrapData()
            .map(ClupyClanViewModelFetchMyClanMap(viewModel))

        // A successful load replaces the session's clan, even when it is null
        if (data is Success) viewModel.session.clan = data.data

        // The session keeps the bare Clan; only the returned result carries ClanState.
        return data.map(ClupyClanViewModelFetchMyClanWrap())
    }
}
