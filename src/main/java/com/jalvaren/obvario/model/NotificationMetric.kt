package com.jalvaren.obvario.model

import androidx.annotation.Keep

/**
 * Represents a metric with a push id and timestamp.
 * @property pushId id of the notification
 * @property timestamp time of the metric
 */
@Keep
data class NotificationMetric(val pushId: String, val timestamp: Long)
