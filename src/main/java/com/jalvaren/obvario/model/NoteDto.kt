package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.jalvaren.obvario.model.user.User

import unnamed.bt4

@Keep
data class NoteDto constructor(
    val id: Long,
    val user: User?,
    @bt4("hearts_count") val heartsCount: Int,
    @bt4("is_hearted") val isUserReacted: Boolean,
    val body: String?,
    @bt4("created_at") val createdAt: Long,
)
