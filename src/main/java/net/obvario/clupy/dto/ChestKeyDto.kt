/*
 * Holds non-null max and current counts plus an icon string.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ChestKeyDto(
    val max: Int,
    val current: Int,
    val icon: String,
)
