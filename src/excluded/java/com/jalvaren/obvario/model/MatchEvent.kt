/*
 * Gson maps JSON keys onto this match event through the @SerializedName annotations. The player
 * fields also accept alternate keys, so events that name their players differently fill the same
 * two properties.
 */
package com.jalvaren.obvario.model

import com.google.gson.annotations.SerializedName

/**
 * firstPlayer reads from player or on_player, and secondPlayer reads from off_player or
 * assist_player. The three minute fields and the optional texts, logos and video are nullable.
 */
data class MatchEvent(
    @SerializedName(value = "server_id") val id: Int,
    @SerializedName(value = "video") val video: VideoModel? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "subtitle") val subtitle: String? = null,
    @SerializedName(value = "first_logo") val firstLogo: String? = null,
    @SerializedName(value = "second_logo") val secondLogo: String? = null,
    @SerializedName(value = "type") val type: String,
    @SerializedName(value = "is_home") val isHome: Boolean,
    @SerializedName(value = "player", alternate = ["on_player"]) val firstPlayer: Player? = null,
    @SerializedName(value = "off_player", alternate = ["assist_player"]) val secondPlayer: Player? = null,
    @SerializedName(value = "minute") val minute: Int?,
    @SerializedName(value = "regular_minute") val regularTimeMinute: Int?,
    @SerializedName(value = "extra_minute") val extraTimeMinute: Int?,
)
