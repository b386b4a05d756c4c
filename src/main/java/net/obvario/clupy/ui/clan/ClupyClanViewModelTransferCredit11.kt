/*
 * Wraps the donation request from ClupyClanViewModelTransferCredit111 in CoroutineBuilders.n. Only
 * when that result is a Success does it reload the clan and, if the member's club is the session's
 * club, refresh the session's assets. The result is returned unchanged in every case.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.model.ClanMember
import unnamed.CoroutineBuilders
import unnamed.Result
import unnamed.Result2
import unnamed.Success

class ClupyClanViewModelTransferCredit11(
    val viewModel: ClupyClanViewModel,
    val member: ClanMember,
    val amount: Int,
    val tier: Int
) :
    suspend () -> Result2<*>? {
    override suspend fun invoke(): Result2<*>? {
        val vSuccess =  CoroutineBuilders.n(null) {
            ClupyClanViewModelTransferCredit111(viewModel, member, amount, tier).invoke()
        }
    if (vSuccess is Success<*>) {
            viewModel.let { v: ClupyClanViewModel ->
                v.fetchMyClan()
                v.session.run {
                    // the member belongs to the current club, so its assets changed too
                    if (member.club.id == clubId) {
                        updateAssets()
                    }
                }
            }
    }
    // Failures and null pass through with no reload or asset refresh.
    return vSuccess
    }
}
