/*
 * Gson-mapped playlist record, kept by @Keep; JSON keys name and count fill title and itemsCount.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PlaylistModel(
    val id: Int,
    val type: Int,
    @SerializedName("name")
    val title: String?,
    val coverUrl: String?,
    @SerializedName("count")
    val itemsCount: Int,
    val news: News
)
