package com.jalvaren.obvario.model

import androidx.annotation.Keep

import unnamed.JsonField

@Keep
data class ManOfTheMatch(
    val player: Player,
    val score: Float,
    val team: Team,
    @JsonField("news")
    val video: VideoModel?,
    val videoCount: Int
)
