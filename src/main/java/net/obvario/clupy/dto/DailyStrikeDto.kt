package net.obvario.clupy.dto

import androidx.annotation.Keep

/**
 * One day of the daily strike, with its icon, background and prize.
 * */
@Keep
data class DailyStrikeDto(
    val id: Long?,
    val day: Int,
    val title: String?,
    val hasClaimed: Boolean,
    val isClaimable: Boolean,
    val isCurrentDay: Boolean,
    val icon: String,
    val background: Int,
    val backgroundPattern: Int,
    val prize: AssetsDto?,
    val prizeText: String?,
)
