/*
 * This is the request body that logs a payment result, with each property serialized under the
 * snake_case key given by its annotation.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentLogRequestDto(
    @SerializedName("error_code")
    val errorCode: Int,
    @SerializedName("error_message")
    val errorMessage: String?,
    @SerializedName("purchase_token")
    val purchaseToken: String?,
    @SerializedName("club_id")
    val clubId: Int,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("market")
    val market: Int?,
)
