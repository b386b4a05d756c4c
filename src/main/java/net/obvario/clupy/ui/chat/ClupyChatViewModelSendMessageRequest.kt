/*
 * Posts the text to the session's club and current topic.
 */
package net.obvario.clupy.ui.chat

import android.text.Editable

internal suspend fun ClupyChatViewModel.sendChatRequest(text: Editable) =
    repository.sendChatMessage(session.clubId, text.toString(), topic, null)
