/*
 * Starts a credit transfer to a clan member from a coroutine: SafeApiCall.dispatch receives the
 * view model's fetchEvent and a block that invokes ClupyClanViewModelTransferCredit11, whose
 * result is cast to Result2<Any>.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.util.SafeApiCall
import kotlinx.coroutines.CoroutineScope
import net.obvario.clupy.model.ClanMember
import unnamed.Result2

class ClupyClanViewModelTransferCredit1(
    val viewModel: ClupyClanViewModel,
    val member: ClanMember,
    val amount: Int,
    val tier: Int
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = viewModel.fetchEvent
        SafeApiCall.dispatch(
            event
        ) {
            ClupyClanViewModelTransferCredit11(viewModel, member, amount, tier).invoke() as Result2<Any>
        }
    }
}
