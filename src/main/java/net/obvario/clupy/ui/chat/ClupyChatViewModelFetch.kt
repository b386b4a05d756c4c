/*
 * Loads the next chat page in viewModelScope and reports its progress through mutableLoading.
 */
package net.obvario.clupy.ui.chat

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.map
import com.bravito.network.util.toResource
import kotlinx.coroutines.launch
import unnamed.ClubEffectState

fun ClupyChatViewModel.fetch() {
    viewModelScope.launch {
        mutableLoading.postValue(ClubEffectState<Any>())
        // A null page body maps to Unit.
        mutableLoading.postValue(fetchPage().map { it ?: Unit }.toResource())
    }
}
