package net.obvario.clupy.ui.academy.train

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import unnamed.EmptyState
import unnamed.Hook

/**
 * The state of a part of the training screens (loading, loaded with data of type T, failed): a
 * Compose state, so a new value redraws them.
 */
class UiStateHolder<T> {
    var value: Hook by mutableStateOf(EmptyState)
}
