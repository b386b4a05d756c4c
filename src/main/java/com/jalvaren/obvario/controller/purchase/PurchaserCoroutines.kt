package com.jalvaren.obvario.controller.purchase

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import unnamed.PurchaseRequest

/** The coroutines Purchaser launches; each runs one of its suspend steps (PurchaseInternal.kt and its neighbours). */
@Suppress("ClassName", "UNCHECKED_CAST")
class `Purchaser$purchaseInternal$1`(
    private val purchaser: Purchaser,
    private val product: Product,
    private val activity: Activity,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { purchaser.purchaseInternal(product, activity) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

@Suppress("ClassName", "UNCHECKED_CAST")
class `Purchaser$onBillingInitialized$1`(
    private val purchaser: Purchaser,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { purchaser.loadOwnedPurchases() }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

@Suppress("ClassName", "UNCHECKED_CAST")
class `Purchaser$finalizeMarketPurchase$1`(
    private val purchaser: Purchaser,
    private val request: PurchaseRequest,
    private val isPending: Boolean,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { purchaser.finalizeMarketPurchaseRequest(request, isPending) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/**
 * The failure the purchase steps report (PurchaseInternal.kt, FinalizeMarketPurchaseRequest.kt):
 * Purchaser.postFailure with its arguments by name; the detail goes to analytics, the message to
 * show travels in the state, invoiceId is the purchase's token there.
 */
internal fun Purchaser.postFailure(
    code: Int,
    errorDetailMessage: String,
    errorMessageToShow: String? = null,
    errorMessageToShowId: Int? = null,
    product: Product? = null,
    isMarketPurchase: Boolean = false,
    invoiceId: String? = null,
    retryable: Boolean = false,
) = Purchaser.postFailure(
    this, code, errorDetailMessage, errorMessageToShow, errorMessageToShowId, product,
    isMarketPurchase, invoiceId, retryable, 0
)
