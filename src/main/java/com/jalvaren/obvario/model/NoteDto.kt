/*
 * Maps a note JSON object with Gson, binding snake_case keys such as hearts_count and is_hearted
 * to these properties.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.jalvaren.obvario.model.user.User

import com.google.gson.annotations.SerializedName

@Keep
data class NoteDto constructor(
    val id: Long,
    val user: User?,
    @SerializedName("hearts_count") val heartsCount: Int,
    @SerializedName("is_hearted") val isUserReacted: Boolean,
    val body: String?,
    @SerializedName("created_at") val createdAt: Long,
)
