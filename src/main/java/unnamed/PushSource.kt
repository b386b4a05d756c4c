package unnamed

import net.obvario.clupy.dto.ChatDto

/**
 * Takes the chat messages that arrive live over the pub/sub socket; PushObserver hands each one
 * to the screen's view model (a chat topic's ClupyChatViewModel).
 */
interface PushSource {
    fun push(chat: ChatDto)
}
