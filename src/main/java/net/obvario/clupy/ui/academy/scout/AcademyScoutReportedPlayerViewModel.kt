/*
 * Reads a transfer request saved under "request" and, when the action button is pressed, makes one
 * server call chosen by the player's purchase status: buy at the final price, suggest a price from
 * the given assets, cancel an accepted price or buy at it. Each call goes through runRequest, and
 * the caller gets the result converted with toResource. Both purchase paths refresh the club's
 * assets through dataRefresher after a success.
 */
package net.obvario.clupy.ui.academy.scout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.toResource
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.AcademyPurchasingPlayerStatus
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel
import net.obvario.clupy.model.Assets
import unnamed.ApiResult
import unnamed.ClubService
import unnamed.Success
import unnamed.runRequest

import androidx.lifecycle.SavedStateHandle
internal class AcademyScoutReportedPlayerViewModel(
    private val repository: ClubService,
    private val savedStateHandle: SavedStateHandle,
    private val dataRefresher: MyClub,
) : ViewModel() {

    /**
     * Read from the saved state on every access, so each action uses the current request; a
     * missing "request" key throws.
     */
    val request: AcademyTransferPlayerRequestModel
        get() = savedStateHandle["request"]!!

    /**
     * Assets must not be null for NoFinalPrice and RequestRejected, or the !! throws. Any other
     * status throws through error() before toResource is reached, so the caller gets an exception,
     * not an error resource.
     */
    suspend fun onButtonClicked(assets: Assets?) =
        when (request.playerStatus) {
            is AcademyPurchasingPlayerStatus.FinalPrice -> purchaseWithFinalPrice()
            is AcademyPurchasingPlayerStatus.NoFinalPrice -> suggestPriceToPurchase(assets!!)
            is AcademyPurchasingPlayerStatus.RequestRejected -> suggestPriceToPurchase(assets!!)
            is AcademyPurchasingPlayerStatus.RequestAccepted -> {
                // "is_cancellable" must be present whenever the status is RequestAccepted. True
                // cancels the accepted payment; false buys at the accepted price.
                if (savedStateHandle.get<Boolean>("is_cancellable")!!) {
                    cancelAcceptedPriceToPurchase()
                } else {
                    purchaseWithAcceptedPrice()
                }
            }

            else -> error("Not Purchasable Player")
        }.toResource()

    private suspend fun purchaseWithFinalPrice(): ApiResult<BaseResponse<Any?>> {
        val playerId = request.player.id
        return runRequest { repository.purchaseAcademyPlayer(dataRefresher.clubId, playerId) }.also { response ->
            if (response is Success<*>) {
                // The refresh is launched in viewModelScope, so the result is returned without
                // waiting for it. purchaseWithAcceptedPrice instead suspends until updateAssets
                // finishes.
                viewModelScope.launch {
                    dataRefresher.updateAssets()
                }
            }
        }
    }

    private suspend fun purchaseWithAcceptedPrice(): ApiResult<BaseResponse<Any?>> {
        return runRequest { repository.purchaseAcademyPlayer(dataRefresher.clubId, request.player.id) }.also { response ->
            if (response is Success<*>) {
                dataRefresher.updateAssets()
            }
        }
    }

    private suspend fun cancelAcceptedPriceToPurchase(): ApiResult<BaseResponse<Any?>> {
        // Cancelling is keyed by the request id, while the purchase calls use the player id.
        return runRequest { repository.cancelAcademyPayment(dataRefresher.clubId, request.id) }
    }

    private suspend fun suggestPriceToPurchase(assets: Assets): ApiResult<BaseResponse<Any?>> {
        val playerId = request.player.id
        return runRequest { repository.requestAcademyPlayer(dataRefresher.clubId, playerId, assets.coins, assets.gems) }
    }
}
