/*
 * Prediction count with home-win, away-win and draw percentages, all defaulting to zero.
 */
package com.jalvaren.obvario.model

data class PredictionAnalytics(
    val predictionCount: Int = 0,
    val homeWinPercent: Int = 0,
    val awayWinPercent: Int = 0,
    val drawPercent: Int = 0,
)
