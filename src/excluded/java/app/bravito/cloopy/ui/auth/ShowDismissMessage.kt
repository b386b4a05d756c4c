package app.bravito.cloopy.ui.auth

import androidx.compose.material.SnackbarDuration
import unnamed.ClubEffectState
import unnamed.DefaultDismissible
import unnamed.Dismissible
import unnamed.ItemHolder
import unnamed.MutableValue

internal suspend fun showDismissMessage(
    dismissible: Dismissible?,
    messageState: MutableValue<ClubEffectState?>,
    snackbarHostState: ItemHolder
) {
    // Any earlier snackbar is dismissed first; it must be a DefaultDismissible or the cast throws.
    dismissible?.let { (it as DefaultDismissible).dismiss() }
    // Nothing is shown when the state or its message is null.
    messageState.value?.let { state ->
        state.message?.let { message ->
            snackbarHostState.hostState.showSnackbar(message, duration = SnackbarDuration.Short)
        }
    }
}
