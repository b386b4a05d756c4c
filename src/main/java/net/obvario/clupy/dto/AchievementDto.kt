/*
 * Holds an achievement type code, count, and optional image and name.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AchievementDto(
    val type: Int,
    val count: Int,
    val image: String?,
    val name: String?
)
