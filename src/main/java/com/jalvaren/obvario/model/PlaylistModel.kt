package com.jalvaren.obvario.model

import androidx.annotation.Keep

import unnamed.bt4

/**
 * Kept out of code shrinking, so the class and its property names stay as written.
 */
@Keep
data class PlaylistModel(
    val id: Int,
    val type: Int,
    @bt4("name")
    val title: String?,
    val coverUrl: String?,
    @bt4("count")
    val itemsCount: Int,
    val news: News
)
