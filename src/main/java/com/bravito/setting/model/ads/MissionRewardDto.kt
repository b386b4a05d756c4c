/*
 * Pairs a nullable reward title with a nullable icon, kept by @Keep.
 */
package com.bravito.setting.model.ads

import androidx.annotation.Keep

@Keep
data class MissionRewardDto(
    val title: String?,
    val icon: String?
)
