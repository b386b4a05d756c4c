/*
 * Carries a nullable chat list and a nullable nexPageUrl string.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ChatListDto(
    val items: List<ChatDto>?,
    val nexPageUrl: String?,
)
