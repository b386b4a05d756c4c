/*
 * Holds one transfer record that Gson fills from JSON by reflection; fields without an annotation,
 * such as commentsCount, map to keys with their own property names.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking and renaming because Gson matches field names at runtime; id accepts either
 * the id or the transfer_id key.
 */
@Keep
data class TransferDto(
    @field:SerializedName(alternate = ["transfer_id"], value = "id") val id: Int,
    @field:SerializedName("fact") val isFact: Boolean,
    @field:SerializedName("loan") val isLoan: Boolean,
    @field:SerializedName("player") val player: Player,
    @field:SerializedName("team_out") val teamOut: Team?,
    @field:SerializedName("team_in") val teamIn: Team?,
    @field:SerializedName("timestamp") val timestamp: Long,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("subtitle") val subtitle: String?,
    @field:SerializedName("video") val video: News?,
    @field:SerializedName("fee") val fee: String?,
    val like: Int,
    val dislike: Int,
    val liked: Boolean,
    val disliked: Boolean,
    val commentsCount: Int
)
