package net.obvario.clupy.ui.chat

import android.text.Editable
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.toResource
import kotlinx.coroutines.launch
import unnamed.ClubEffectState

fun ClupyChatViewModel.sendMessage(text: Editable) {
    viewModelScope.launch {
        // Launched in viewModelScope, so the send is cancelled if the view model is cleared.
        event.postValue(ClubEffectState<Any>())
        event.postValue(sendMessageAwait(text).toResource())
    }
}
