/*
 * Describes one academy level: its score, squad, scout and train limits, an optional activation
 * price and image, and purchased, current and locked flags.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyDto(
    val id: Int,
    val level: Int,
    val scoreLimit: Int,
    val squadLimit: Int,
    val scoutLimit: Int,
    val trainLimit: Int,
    val activationPrice: AssetsDto?,
    val imageUrl: String?,
    val isPurchased: Boolean,
    val isCurrent: Boolean,
    val isLocked: Boolean
)
