/*
 * Pairs one required video info item with optional comments and playlists.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

@Keep
data class VideoDetailsDto(
    val comments: CommentsDto?,
    val info: News,
    val playlists: PlaylistsDto?
)
