/*
 * Gson-mapped playlist row carrying optional reels, news and meta; the JSON key is_queueable fills
 * isQueueable.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PlaylistRowDto(
    val id: Long,
    val title: String? = null,
    val type: Int?,
    val source: Source? = null,
    val reels: List<ReelDto>? = null,
    val news: List<News>? = null,
    @SerializedName("is_queueable")
    val isQueueable: Boolean = false,
    val meta: PlaylistRowMetaDto? = null
)
