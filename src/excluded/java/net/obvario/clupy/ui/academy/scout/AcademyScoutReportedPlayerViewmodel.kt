/*
 * Exposes suspend actions for a scout-reported academy player, each wrapping one repository call
 * in safeApiCall and passing dataRefresher.getPlayerId() along with a value from getRequest().
 * Only the final-price purchase reloads data afterwards.
 */
package net.obvario.clupy.ui.academy.scout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.obvario.clupy.model.Assets

internal class AcademyScoutReportedPlayerViewmodel(
    private val dataRefresher: DataRefresher,
    private val repository: ClubService,
) : ViewModel() {

    /**
     * The refresh starts once safeApiCall returns, whatever its result, and runs without being
     * awaited, so callers get the result before reloading finishes.
     */
    suspend fun purchaseWithFinalPrice() =
        safeApiCall {
            repository.purchaseAcademyPlayer(dataRefresher.getPlayerId(), getRequest().getFinalPrice())
        }.also {
            // Reload the academy data once the purchase call has finished
            viewModelScope.launch { dataRefresher.refresh() }
        }

    suspend fun purchaseWithAcceptedPrice() =
        safeApiCall {
            repository.purchaseAcademyPlayerWithAcceptedPrice(dataRefresher.getPlayerId(), getRequest().getId())
        }

    suspend fun cancelAcceptedPriceToPurchase() =
        safeApiCall {
            repository.cancelAcademyPayment(dataRefresher.getPlayerId(), getRequest().getId())
        }

    /**
     * The suggested price is sent as the coins and gems held in assets.
     */
    suspend fun suggestPriceToPurchase(assets: Assets) =
        safeApiCall {
            repository.requestAcademyPlayer(
                dataRefresher.getPlayerId(),
                getRequest().getId(),
                assets.coins,
                assets.gems
            )
        }
}
