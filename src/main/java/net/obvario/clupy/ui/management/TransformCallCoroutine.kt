/*
 * Dispatches a management call and maps its DTO result with transformMapItems.
 */
package net.obvario.clupy.ui.management

import unnamed.ClubManagementViewModel

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.dto.ManagementItemsDto
import com.bravito.network.util.dispatchMapped

/**
 * The action is wrapped by transformCallResult, so a successful call also refreshes the club.
 */
internal suspend fun ClubManagementViewModel.transformCall(action: suspend () -> BaseResponse<ManagementItemsDto>) {
    holder.dispatchMapped({ transformMapItems(it) }) { transformCallResult(action) }
}
