/*
 * Fetches the cup with the view model's cupId from the club service, converts it with toCup, and
 * dispatches the result into the view model's holder.
 */
package net.obvario.clupy.ui.cup.detail

import com.bravito.network.util.dispatch
import com.bravito.network.util.mapSuccess
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.CoroutineScope
import unnamed.CupDetailViewModel
import unnamed.safeApiCall
import unnamed.toCup

internal class CupDetailFetch(private val params: CupDetailViewModel) {
    /**
     * Declared as an extension on CoroutineScope, so callers can only invoke it from inside a
     * scope.
     */
    suspend operator fun CoroutineScope.invoke() {
        params.holder.dispatch {
            safeApiCall {
                params.clubService.getCup(cupId = params.cupId)
            }.unwrapData().mapSuccess {
                it.toCup()
            }
        }
    }
}
