/*
 * Holds a player's profile, statistics, news, fan count and videos, mapped by Gson from JSON keys
 * such as fans into fansCount.
 */
package com.jalvaren.obvario.model

import com.google.gson.annotations.SerializedName

/**
 * JvmField on statistics and videos lets Java callers read them as plain fields rather than
 * through getters.
 */
data class PlayerOverview(
    @SerializedName("profile")
    val profile: PlayerProfile? = null,
    @JvmField
    @SerializedName("statistics")
    val statistics: StatisticGroup? = null,
    @SerializedName("news")
    val news: List<News>? = null,
    @SerializedName("fans")
    val fansCount: Int = 0,
    @JvmField
    @SerializedName("videos")
    val videos: List<VideoModel>? = null
)
