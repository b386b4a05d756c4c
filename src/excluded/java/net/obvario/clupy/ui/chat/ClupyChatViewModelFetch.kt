package net.obvario.clupy.ui.chat

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.safeCall
import kotlinx.coroutines.launch

fun ClupyChatViewModel.fetch() {
    viewModelScope.launch {
        // Runs in viewModelScope, so the page load is cancelled when the view model is cleared.
        safeCall(mutableLoading) { fetchPage() }
    }
}
