/*
 * Holds analysis items plus per-side prices and tactic numbers, with both maps keyed by "home" or
 * "away".
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class MatchAnalysisDto(
    val items: List<AnalysisDto>?,
    val price: Map<String, AssetsDto>?,
    val tactics: Map<String, Int>?
) {

    /**
     * Yields null when tactics is null or lacks the "home" key; the other getters behave the same
     * way.
     */
    val homeTactic get() = tactics?.get("home")

    val awayTactic get() = tactics?.get("away")

    val priceForHome get() = price?.get("home")

    val priceForAway get() = price?.get("away")
}
