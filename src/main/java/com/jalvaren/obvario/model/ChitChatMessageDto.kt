/*
 * A single chat message as parsed by Gson, made parcelable by @Parcelize. For the generated code
 * to compile, its nested User, ChitChatInfo and ReactionDto types must also be parcelable.
 */
package com.jalvaren.obvario.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalvaren.obvario.model.user.User
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChitChatMessageDto(
        val id: Long,
        val body: String?,
        val sender: User,
        val status: Int,
        @SerializedName(value = "created_at")
        val timestamp: Long,
        val chat: ChitChatInfo?,
        val type: Int,
        val reactions: List<ReactionDto>?
) : Parcelable
