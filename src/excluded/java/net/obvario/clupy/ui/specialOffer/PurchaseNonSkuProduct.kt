package net.obvario.clupy.ui.specialOffer

import androidx.lifecycle.viewModelScope
import com.jalvaren.obvario.controller.purchase.PurchaseState
import kotlinx.coroutines.launch
import unnamed.ApiError
import unnamed.Failure
import unnamed.Success
import unnamed.safeCall

/**
 * Redeems a store package by id without a billing SKU; state goes Progress, then Success or
 * Failure.
 */
internal fun SpecialOfferViewModel.purchaseNonSkuProduct(packageId: Int) {
    viewModelScope.launch {
        mutableState.value = PurchaseState.Progress
        val result = safeCall {
            repository.redeemStorePackage(application.userId(), packageId)
        }
        when (result) {
            is Success -> {
                // Application state is refreshed before Success is reported.
                application.refresh()
                handlePurchaseState(PurchaseState.Success(null, false))
            }
            is ApiError -> handlePurchaseState(PurchaseState.Failure(result.code, result.message))
            is Failure -> handlePurchaseState(PurchaseState.Failure(-1, result.throwable.message))
        }
    }
}
