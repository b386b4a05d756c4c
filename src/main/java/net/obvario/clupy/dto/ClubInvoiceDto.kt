package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.bt4

/**
 * price is a Float, so amounts can lose precision.
 */
@Keep
data class ClubInvoiceDto(
    val id: Int,
    val productTitle: String?,
    @bt4("authority") val payload: String,
    val url: String?,
    val price: Float,
    val redirectUrl: String?
)
