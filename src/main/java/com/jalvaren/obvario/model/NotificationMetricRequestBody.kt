/*
 * Batches notification metrics for one request, with platform defaulting to "android".
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

@Keep
data class NotificationMetricRequestBody(
    val metrics: List<NotificationMetric>,
    val platform: String = "android"
)
