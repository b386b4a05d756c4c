/*
 * Holds one async notification, with timestamps stored as nullable Longs; only expiresAt has a
 * default, null.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

@Keep
data class AsyncNotificationItem(
    val id: Int,
    val uuid: String?,
    val notifiableId: Long?,
    val notifiableType: String?,
    val type: Int,
    val title: String?,
    val description: String?,
    val intent: String?,
    val sentAt: Long?,
    val createdAt: Long?,
    val updatedAt: Long?,
    val expiresAt: Long? = null
)
