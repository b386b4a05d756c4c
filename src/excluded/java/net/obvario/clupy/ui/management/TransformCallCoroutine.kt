package net.obvario.clupy.ui.management

import com.bravito.network.response.BaseResponse
import com.bravito.network.util.dispatchMapped

internal suspend fun ClubManagementViewModel.transformCall(action: suspend () -> BaseResponse) {
    // The action runs through transformCallResult; its result maps via transformMapItems.
    holder.dispatchMapped({ transformMapItems(it) }) { transformCallResult(action) }
}
