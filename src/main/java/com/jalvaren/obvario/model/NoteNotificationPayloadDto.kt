package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.jalvaren.obvario.model.user.User

import unnamed.bt4

/**
 * Only id is non-null; user and owner may be missing.
 */
@Keep
data class NoteNotificationPayloadDto(
    val id: Long,
    val user: User?,
    @bt4("wall") val owner: WallOwnerDto?
)
