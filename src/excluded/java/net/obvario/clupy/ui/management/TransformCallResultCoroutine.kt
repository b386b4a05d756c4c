package net.obvario.clupy.ui.management

import com.bravito.network.response.BaseResponse
import unnamed.Success
import unnamed.execute

/**
 * The also block returns the execute result unchanged, and failures skip myClub.update entirely.
 */
internal suspend fun ClubManagementViewModel.transformCallResult(action: suspend () -> BaseResponse) =
    execute { action() }.also { result ->
        // Refresh the club after a successful call
        if (result is Success) {
            myClub.update()
        }
    }
