/*
 * Sends a purchase failure to the backend as a payment log, in a coroutine tied to the view
 * model's lifetime.
 */
package net.obvario.clupy.ui.specialOffer

import androidx.lifecycle.viewModelScope
import com.jalvaren.obvario.controller.purchase.PurchaseState
import kotlinx.coroutines.launch
import net.obvario.clupy.dto.PaymentLogRequestDto

internal fun SpecialOfferViewModel.logPaymentErrorToApi(failure: PurchaseState.Failure) {
    viewModelScope.launch {
        // Falls back to the resource id as text, e.g. "resId:42", when there is no message; if
        // both are null, the message sent is null.
        val message = failure.message ?: failure.messageResId?.let { resId -> "resId:$resId" }
        val paymentErrorDto = PaymentLogRequestDto(
            failure.code,
            message,
            failure.purchaseToken,
            application.clubId,
            failure.product?.sku,
            failure.product?.type?.ordinal,
            failure.market?.ordinal
        )
        // Any exception from logPayment is caught here, so a failed log call does not propagate
        // out of the launched coroutine.
        try {
            repository.logPayment(paymentErrorDto)
        } catch (ex: Exception) {
            ex.message
        }
    }
}
