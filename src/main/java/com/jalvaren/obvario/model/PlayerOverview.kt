package com.jalvaren.obvario.model

import unnamed.bt4

data class PlayerOverview(
    @bt4("profile")
    val profile: PlayerProfile? = null,
    @JvmField
    @bt4("statistics")
    val statistics: StatisticGroup? = null,
    @bt4("news")
    val news: List<News>? = null,
    @bt4("fans")
    val fansCount: Int = 0,
    @JvmField
    @bt4("videos")
    val videos: List<VideoModel>? = null
)
