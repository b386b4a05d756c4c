/*
 * Carries one message with its sender, optional body, prices and actions; the accepted and
 * rejected flags only matter for request messages, and every object-typed field may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class MessageDto(
    val id: Long,
    val body: String?,
    val type: Int,
    val isRequest: Boolean,
    val isAccepted: Boolean,
    val isRejected: Boolean,
    val createdAt: Long,
    val sender: ClubDto?,
    val entrancePrice: AssetsDto?,
    val prize: AssetsDto?,
    val actions: List<DeeplinkActionDto>?
)
