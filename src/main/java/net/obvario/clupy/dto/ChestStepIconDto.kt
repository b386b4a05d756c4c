/*
 * Pairs two non-null strings, lock and unlock, for one chest step.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ChestStepIconDto(
    val lock: String,
    val unlock: String,
)
