/*
 * Holds three ranked prizes; TopClubsPrizesDto exposes them through its first, second and third
 * getters.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class TopThreePrizeDto(val first: AssetsDto?, val second: AssetsDto?, val third: AssetsDto?)
