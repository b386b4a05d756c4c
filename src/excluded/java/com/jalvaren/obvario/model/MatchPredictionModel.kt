/*
 * Bundles a match with its prediction state and optional analytics, top scores and leaderboard.
 */
package com.jalvaren.obvario.model

import com.jalvaren.obvario.model.leaderboard.LeaderboardModel

data class MatchPredictionModel(
    val match: Match,
    val predictionState: PredictionState,
    val analytics: PredictionAnalytics?,
    val tops: List<PredictionScore>?,
    val leaderboard: LeaderboardModel?
)
