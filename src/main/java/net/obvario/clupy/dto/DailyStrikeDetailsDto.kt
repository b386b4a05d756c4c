/*
 * Wraps the list of daily strike days, and that list may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class DailyStrikeDetailsDto(
    val items: List<DailyStrikeDto>?,
)
