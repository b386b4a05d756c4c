/*
 * Fetches one chat page, moves the paging cursor, and appends and publishes its inbox messages.
 */
package net.obvario.clupy.ui.chat

import com.bravito.network.util.unwrapData
import net.obvario.clupy.model.InboxMessage
import unnamed.PlayerMapper
import unnamed.Success
import com.bravito.network.util.safeApiCall

suspend fun ClupyChatViewModel.fetchPage() = safeApiCall { fetchChatRequest() }.unwrapData().also { result ->
    if (result is Success) {
        // Missing data or a missing next-page URL marks paging finished and nulls the cursor.
        result.data?.nexPageUrl.let { nextPageUrl ->
            if (nextPageUrl == null) finished = true
            cursor = nextPageUrl
        }
    }
    if (result is Success) {
        // publishMessages runs even when no InboxMessage was added.
        result.data?.items
            ?.let { chats -> PlayerMapper.toInboxMessages(session.clubId, chats).filterIsInstance<InboxMessage>() }
            .orEmpty()
            .also { messages -> this.messages.addAll(messages) }
            .let { publishMessages() }
    }
}
