/*
 * Push event variant that wraps the ChitChatMessageDto that was removed.
 */
package com.jalvaren.obvario.model

data class MessageRemoved(val message: ChitChatMessageDto) : ChitChatPush
