/*
 * Starts a facility unlock from a coroutine: SafeApiCall.dispatch receives the view model's
 * promoteEvent and a block that invokes ClupyClanViewModelUnlock11, whose result is cast to
 * Result2<Any>.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.util.SafeApiCall
import kotlinx.coroutines.CoroutineScope
import net.obvario.clupy.model.ClanFacility
import unnamed.Result2

class ClupyClanViewModelUnlock1(
    val viewModel: ClupyClanViewModel,
    val facility: ClanFacility
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vp =  viewModel.promoteEvent
        SafeApiCall.dispatch(
            vp
        ) {
            ClupyClanViewModelUnlock11(viewModel, facility).invoke() as Result2<Any>
        }
    }
}
