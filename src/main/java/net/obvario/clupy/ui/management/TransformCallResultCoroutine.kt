/*
 * Executes a management call and, when it succeeds, refreshes the club before returning the same
 * result.
 */
package net.obvario.clupy.ui.management

import unnamed.ClubManagementViewModel

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.dto.ManagementItemsDto
import unnamed.Success
import unnamed.execute

internal suspend fun ClubManagementViewModel.transformCallResult(action: suspend () -> BaseResponse<ManagementItemsDto>) =
    execute { action() }.also { result ->
        // Refresh the club after a successful call
        if (result is Success<*>) {
            // A result that is not Success skips the refresh and is still returned.
            myClub.update()
        }
    }
