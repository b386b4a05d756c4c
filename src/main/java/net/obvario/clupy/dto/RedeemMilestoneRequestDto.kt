/*
 * Wraps a single integer step for a milestone redeem request.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class RedeemMilestoneRequestDto(
    val step: Int,
)
