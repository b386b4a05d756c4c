package net.obvario.clupy.utils

import com.google.gson.Gson
import net.obvario.clupy.dto.ChatDto
import net.obvario.clupy.dto.ClupyPushPayload

class PushObserver(
    private val pushSource: PushSource,
    private val gson: Gson
) {

    private suspend fun handlePayload(payload: ClupyPushPayload) {
        // A payload whose data fails to parse as a ChatDto is dropped, and nothing is pushed.
        val model = runCatching {
            gson.fromJson(payload.data, ChatDto::class.java)
        }.onFailure {
            it.message
        }.getOrNull() ?: return

        pushSource.push(model)
    }

}
