package com.jalvaren.obvario.model

import androidx.annotation.Keep

import unnamed.JsonName

@Keep
data class TransferDto(
    @field:JsonName(alternate = ["transfer_id"], value = "id") val id: Int,
    @field:JsonName("fact") val isFact: Boolean,
    @field:JsonName("loan") val isLoan: Boolean,
    @field:JsonName("player") val player: Player,
    @field:JsonName("team_out") val teamOut: Team?,
    @field:JsonName("team_in") val teamIn: Team?,
    @field:JsonName("timestamp") val timestamp: Long,
    @field:JsonName("title") val title: String?,
    @field:JsonName("subtitle") val subtitle: String?,
    @field:JsonName("video") val video: News?,
    @field:JsonName("fee") val fee: String?,
    val like: Int,
    val dislike: Int,
    val liked: Boolean,
    val disliked: Boolean,
    val commentsCount: Int
)
