/*
 * Holds club prizes: a nullable set of three champion places plus separate win and draw rewards.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class TopClubsPrizesDto(val champions: TopThreePrizeDto?, val win: AssetsDto?, val draw: AssetsDto?) {
    /**
     * Each place getter reads through champions, so first, second and third all yield null
     * whenever champions is null.
     */
    val first: AssetsDto?
        get(): AssetsDto? {
            return champions?.first
        }

    val second: AssetsDto?
        get(): AssetsDto? {
            return champions?.second
        }

    val third: AssetsDto?
        get(): AssetsDto? {
            return champions?.third
        }
}
