/*
 * Describes a task: title, done flag, type codes, and optional price, deeplink and label.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class PreparationTaskDto(
    val title: String,
    val isDone: Boolean,
    val type: Int,
    val subType: Int?,
    val price: AssetsDto?,
    val deeplink: String?,
    val label: String?,
)
