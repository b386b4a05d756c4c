/*
 * Notification timing settings read from JSON, with every field nullable so absent values stay
 * null.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

@Keep
data class AsyncNotification(
    val enabled: Boolean? = null,
    val intervalHours: Long? = null,
    val windowHours: Int? = null,
    val windowStartHour: Int? = null,
    val expirationMinutes: Int? = null
)
