/*
 * Builds the clan list result: the top-clans request runs through withRequest, its response is
 * checked, and the data is mapped into ClanUiState by FetchMap.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.util.map
import com.bravito.network.util.unwrapData
import com.bravito.network.util.checkResponse
import unnamed.ApiResult
import unnamed.ClanUiState
import unnamed.withRequest

internal class ClupyClanViewModelFetchLoad(private val viewModel: ClupyClanViewModel) :
    suspend () -> ApiResult<ClanUiState> {

    override suspend fun invoke(): ApiResult<ClanUiState> {
        return withRequest(ClupyClanViewModelFetchRequest(viewModel))
            .checkResponse()
            .map(ClupyClanViewModelFetchMap(viewModel))
    }
}
