/*
 * Carries a club purchase invoice: title, price and payment URLs.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "authority" is exposed as payload, which is declared non-null.
 */
@Keep
data class ClubInvoiceDto(
    val id: Int,
    val productTitle: String?,
    @SerializedName("authority") val payload: String,
    val url: String?,
    val price: Float,
    val redirectUrl: String?
)
