/*
 * Donates the amount and, only on success, updates session assets and reloads the clan view; apply
 * hands the same result back to the caller.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.response.BaseResponse
import unnamed.Result2
import unnamed.Success
import unnamed.executeRequest

internal suspend fun ClupyClanViewModel.donateAndRefresh(clanId: Int, amount: Int): Result2<BaseResponse<Any?>> {
    return executeRequest { donateRequest(clanId, amount) }.apply {
        if (this is Success<*>) {
            session.updateAssets()
            fetchMyClan()
        }
    }
}
