/*
 * Holds one flag telling whether the academy inbox has updates.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyInboxDto(
    val hasUpdates: Boolean
)
