package com.jalvaren.obvario.model

import unnamed.JsonField

/**
 * firstPlayer reads "player" or "on_player" and secondPlayer reads "off_player" or
 * "assist_player", so which player each holds depends on type. The id comes from "server_id".
 */
data class MatchEvent(
    @JsonField(value = "server_id") val id: Int,
    @JsonField(value = "video") val video: VideoModel? = null,
    @JsonField(value = "title") val title: String? = null,
    @JsonField(value = "subtitle") val subtitle: String? = null,
    @JsonField(value = "first_logo") val firstLogo: String? = null,
    @JsonField(value = "second_logo") val secondLogo: String? = null,
    @JsonField(value = "type") val type: String,
    @JsonField(value = "is_home") val isHome: Boolean,
    @JsonField(value = "player", alternate = ["on_player"]) val firstPlayer: Player? = null,
    @JsonField(value = "off_player", alternate = ["assist_player"]) val secondPlayer: Player? = null,
    @JsonField(value = "minute") val minute: Int?,
    @JsonField(value = "regular_minute") val regularTimeMinute: Int?,
    @JsonField(value = "extra_minute") val extraTimeMinute: Int?,
)
