/*
 * Gson shape of one inbox chat, holding its users, latest message, mute flag and unread state.
 * @Keep keeps the field names intact under code shrinking, so they still line up with the JSON
 * keys.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalvaren.obvario.model.user.User

@Keep
data class ChitChatInboxChatDto(
        val id: Long,
        val type: Int,
        @SerializedName(value = "created_at")
        val timestamp: Long,
        @SerializedName(value = "users")
        val users: List<User>,
        @SerializedName(value = "last_message")
        val lastMessage: ChitChatMessageDto?,
        @SerializedName(value = "is_silent", alternate = ["is_muted"])
        val isSilent: Boolean,
        @SerializedName(value = "unread_messages_count")
        val unreadMessagesCount: Int,
        @SerializedName(value = "last_unread_cursor")
        val lastUnreadCursor: Long?
)
