/*
 * Sends the typed chat message and, on success, adds the returned message to the view model.
 */
package net.obvario.clupy.ui.chat

import android.text.Editable
import com.bravito.network.util.unwrapData
import unnamed.Success
import com.bravito.network.util.safeApiCall

internal suspend fun ClupyChatViewModel.sendMessageAwait(text: Editable) = safeApiCall { sendChatRequest(text) }
    .unwrapData()
    .also { result ->
        if (result is Success) addMessage(result.data)
    }
