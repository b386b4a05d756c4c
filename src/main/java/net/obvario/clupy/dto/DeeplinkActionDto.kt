/*
 * Pairs a display label with a deeplink string, one action entry.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class DeeplinkActionDto(
    val label: String,
    val deeplink: String
)
