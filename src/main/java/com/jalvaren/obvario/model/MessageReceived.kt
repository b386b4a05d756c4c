/*
 * Push event variant that carries a single received ChitChatMessageDto.
 */
package com.jalvaren.obvario.model

data class MessageReceived(val message: ChitChatMessageDto) : ChitChatPush
