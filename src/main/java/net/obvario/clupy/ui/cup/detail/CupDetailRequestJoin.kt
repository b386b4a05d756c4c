package net.obvario.clupy.ui.cup.detail

import com.bravito.network.util.dispatch
import kotlinx.coroutines.CoroutineScope
import unnamed.CupDetailViewModel
import unnamed.SuccessResult
import unnamed.nullIfEmpty
import unnamed.safeApiCall

internal class CupDetailRequestJoin(
    private val params: CupDetailViewModel,
    private val message: String?
) {
    suspend operator fun CoroutineScope.invoke() {
        params.joinEvent.dispatch {
            val result = safeApiCall {
            params.clubService.joinCup(
                cubId = params.session.clubId,
                cupId = params.cupId,
                password = message?.nullIfEmpty(),
            )
            }
            // The session reloads the club (it paid the entrance) only on success; any result, success or
            // failure, is still passed to joinEvent.
            if (result is SuccessResult) {
                params.session.update()
            }
            result
        }
    }

}
