/*
 * Push event variant that wraps one ChitChatMessageDto, used for reaction updates.
 */
package com.jalvaren.obvario.model

data class MessageReactionUpdated(val message: ChitChatMessageDto) : ChitChatPush
