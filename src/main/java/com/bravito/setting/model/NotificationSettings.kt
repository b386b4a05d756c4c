/*
 * Gson reads metricUrl from the metric_url key; both fields default to null when absent.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NotificationSettings(
    val midnightTime: TimeRage? = null,
    @SerializedName("metric_url")
    val metricUrl: String? = null
)
