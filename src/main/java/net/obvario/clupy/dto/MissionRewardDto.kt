/*
 * Holds an optional title and icon string for a mission reward.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class MissionRewardDto(
    val title: String?,
    val icon: String?
)
