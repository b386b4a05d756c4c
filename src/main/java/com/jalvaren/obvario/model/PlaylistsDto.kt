package com.jalvaren.obvario.model

import androidx.annotation.Keep

import unnamed.bt4

@Keep
data class PlaylistsDto(
    @bt4("primary_index") val primaryIndex: Int? = null,
    val rows: List<PlaylistRowDto>?
)
