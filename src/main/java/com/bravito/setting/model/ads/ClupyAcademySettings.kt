/*
 * Academy settings with defaults: a fixed enabling message and a rollout of 100, while hint lists,
 * promotion duration and cost stay null when absent.
 */
package com.bravito.setting.model.ads

import androidx.annotation.Keep

@Keep
data class ClupyAcademySettings(
    val dashboardEnablingMessage: String = "به زودی برای شما فعال میشه",
    val rollout:Int=100,
    val dashboardHints: List<String>? = null,
    val scoutHints: List<String>? = null,
    val trainHints: List<String>? = null,
    val squadHints: List<String>? = null,
    val qualityHints: List<String>? = null,
    val promoteDuration: String? = null,
    val promoteCost: Map<String, Int>? = null
)
