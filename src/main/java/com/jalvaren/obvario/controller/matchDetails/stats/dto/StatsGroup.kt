/*
 * An optionally titled group of stats, read from the JSON key "items".
 */
package com.jalvaren.obvario.controller.matchDetails.stats.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatsGroup(val title: String?, @SerializedName("items") val stats: List<Stat>?)
