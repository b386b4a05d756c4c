/*
 * Holds one man-of-the-match entry; Gson fills `video` from the JSON key "news", and it may be
 * null.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ManOfTheMatch(
    val player: Player,
    val score: Float,
    val team: Team,
    @SerializedName("news")
    val video: VideoModel?,
    val videoCount: Int
)
