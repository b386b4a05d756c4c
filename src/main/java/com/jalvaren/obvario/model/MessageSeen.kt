/*
 * Push event variant that carries one ChitChatMessageDto marked as seen.
 */
package com.jalvaren.obvario.model

data class MessageSeen(val message: ChitChatMessageDto) : ChitChatPush
