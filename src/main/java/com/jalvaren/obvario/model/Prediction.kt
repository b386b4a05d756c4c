/*
 * A home/away score pair whose check() accepts only non-negative scores.
 */
package com.jalvaren.obvario.model

data class Prediction(
    val homeScore: Int,
    val awayScore: Int,
) {
    fun check(): Boolean {
        return homeScore >= 0 && awayScore >= 0
    }
}
