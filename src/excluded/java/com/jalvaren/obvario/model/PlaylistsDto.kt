/*
 * Holds an optional primary index and a nullable list of playlist rows, mapped by Gson.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * A missing primary_index or rows key leaves that property null.
 */
@Keep
data class PlaylistsDto(
    @SerializedName("primary_index") val primaryIndex: Int? = null,
    val rows: List<PlaylistRowDto>?
)
