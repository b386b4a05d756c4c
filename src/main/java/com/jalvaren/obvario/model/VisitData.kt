/*
 * Holds nullable duration, watch time and watched-flag fields under the JSON keys duration,
 * watch_time and true_view; each defaults to null.
 */
package com.jalvaren.obvario.model

import com.google.gson.annotations.SerializedName

data class VisitData(
    @SerializedName("duration") val durationSeconds: Long? = null,
    @SerializedName("watch_time") val watchTimeSeconds: Long? = null,
    @SerializedName("true_view") val isWatched: Boolean? = null
)
