package net.obvario.clupy.ui.chat

import android.text.Editable
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.toResource
import kotlinx.coroutines.launch

fun ClupyChatViewModel.sendMessage(text: Editable) {
    viewModelScope.launch {
        // Launched in viewModelScope, so the send is cancelled if the view model is cleared.
        // The screen reads the send's state as a Resource (ChatViewHelpers.kt).
        event.postValue(Resource.Loading)
        event.postValue(sendMessageAwait(text).toResource().let { if (it.isSuccess) Resource.Success(it.data) else Resource.Error(it.message) })
    }
}
