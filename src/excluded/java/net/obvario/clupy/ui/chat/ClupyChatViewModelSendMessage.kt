package net.obvario.clupy.ui.chat

import android.text.Editable
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.safeCall
import kotlinx.coroutines.launch

fun ClupyChatViewModel.sendMessage(text: Editable) {
    viewModelScope.launch {
        // Launched in viewModelScope, so the send is cancelled if the view model is cleared.
        safeCall(event) {
            sendMessageAwait(text)
        }
    }
}
