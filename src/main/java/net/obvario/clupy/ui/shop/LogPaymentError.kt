/*
 * Reports a failed purchase to the server as a payment log built from the failure's code, message,
 * token, club, product and market.
 */
package net.obvario.clupy.ui.shop

import com.jalvaren.obvario.controller.purchase.PurchaseState
import net.obvario.clupy.dto.PaymentLogRequestDto

internal suspend fun ShopViewModel.sendPaymentLog(failure: PurchaseState.Failure) {
  // The text message wins; with only a resource id the message becomes "resId:" plus the id, e.g.
  // resId:42, and null when both are missing.
  val message = failure.message ?: failure.messageResId?.let {
    "resId:$it"
  }

  val log = PaymentLogRequestDto(
    failure.code,
    message,
    failure.purchaseToken,
    host.clubId,
    failure.product?.sku,
    failure.product?.type?.ordinal,
    failure.market?.ordinal
  )

  try {
    dataSource.logPayment(log)
  } catch (e: Exception) {
    // sending the log is best effort, failures are dropped
    e.message
  }
}
