/*
 * Starts loading the session's own clan by passing a FetchMyClanLoad step to clanStateLiveData's
 * dispatch.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.util.dispatch

internal class ClupyClanViewModelFetchMyClan(private val viewModel: ClupyClanViewModel) :
    suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.clanStateLiveData.dispatch(ClupyClanViewModelFetchMyClanLoad(viewModel))
    }
}
