/*
 * Gson model for a note notification; the JSON key wall fills owner.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.jalvaren.obvario.model.user.User

import com.google.gson.annotations.SerializedName

@Keep
data class NoteNotificationPayloadDto(
    val id: Long,
    val user: User?,
    @SerializedName("wall") val owner: WallOwnerDto?
)
