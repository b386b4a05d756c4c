package net.obvario.clupy.dto

import androidx.annotation.Keep

/**
 * Groups nullable coin, diamond and key counts into one reward value.
 */
@Keep
data class RewardBundleDto(
    val coins: Int?,
    val diamonds: Int?,
    val keys: Int?
)
