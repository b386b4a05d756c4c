/*
 * Wraps the facility reservation from ClupyClanViewModelUnlock111 in CoroutineBuilders.n and
 * reloads the clan only when that result is a Success.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.model.ClanFacility
import unnamed.CoroutineBuilders
import unnamed.Result
import unnamed.Result2
import unnamed.Success

class ClupyClanViewModelUnlock11(
    val viewModel: ClupyClanViewModel,
    val facility: ClanFacility
) :
    suspend () -> Result2<*>? {
    override suspend fun invoke(): Result2<*>? {
        val res =  CoroutineBuilders.n(null) { ClupyClanViewModelUnlock111(viewModel, facility).invoke() }
        if (res is Success<*>) {
            viewModel.fetchMyClan()
        }
        // Any other result, including null, is returned without a reload.
        return res
    }
}
