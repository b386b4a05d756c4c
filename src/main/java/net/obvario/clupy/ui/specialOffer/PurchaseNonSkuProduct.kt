/*
 * Redeems a store package by id through the repository, showing progress first and then reporting
 * the outcome through handlePurchaseState.
 */
package net.obvario.clupy.ui.specialOffer

import androidx.lifecycle.viewModelScope
import com.jalvaren.obvario.controller.purchase.PurchaseState
import kotlinx.coroutines.launch
import unnamed.ApiError
import unnamed.Failure
import unnamed.Success
import unnamed.safeCall

internal fun SpecialOfferViewModel.purchaseNonSkuProduct(packageId: Int) {
    viewModelScope.launch {
        mutableState.value = PurchaseState.Progress.INSTANCE
        val result = safeCall {
            repository.redeemStorePackage(application.clubId, packageId)
        }
        // Only on success is the application refreshed before success is reported; an API error
        // keeps the server's code and message, while a thrown exception is reported with code -1
        // and the exception's message.
        when (result) {
            is Success -> {
                application.refresh()
                handlePurchaseState(PurchaseState.Success(null, false))
            }
            is ApiError -> handlePurchaseState(PurchaseState.Failure(result.errorCode, result.message, null, null, false, 0x1C))
            is Failure -> handlePurchaseState(PurchaseState.Failure(-1, result.exception.message, null, null, false, 0x1C))
        }
    }
}
