/*
 * Payment settings read through @SerializedName keys; by default isSafe is true, errorCodes is
 * empty, forcedPaymentGate is null and consumeOnInvalidPayload is false.
 */
package com.bravito.setting.model

import com.google.gson.annotations.SerializedName

data class PaymentSettings(
    @SerializedName("safe")
    val isSafe: Boolean = true,
    @SerializedName("error_codes")
    val errorCodes: List<Int> = emptyList(),
    @SerializedName("forced_gate")
    val forcedPaymentGate: String? = null,
    @SerializedName("consume_on_error")
    val consumeOnInvalidPayload: Boolean = false
)
