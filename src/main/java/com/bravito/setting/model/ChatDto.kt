/*
 * Carries whether chat is enabled and its optional list of rooms.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

@Keep
data class ChatDto constructor (
    val enabled: Boolean = false,
    val rooms: List<ChatRoomDto>? = null
)
