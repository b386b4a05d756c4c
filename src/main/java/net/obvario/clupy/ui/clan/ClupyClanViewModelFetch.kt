/*
 * Starts the clan list load by passing a FetchLoad step to clanListLiveData's dispatch.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.util.dispatch

internal class ClupyClanViewModelFetch(private val viewModel: ClupyClanViewModel) :
    suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.clanListLiveData.dispatch(ClupyClanViewModelFetchLoad(viewModel))
    }
}
