package app.bravito.cloopy.ui.auth

import androidx.compose.material.SnackbarDuration
import unnamed.ClubEffectState
import unnamed.ItemHolder
import unnamed.MutableValue

internal suspend fun showMessage(
    messageState: MutableValue<ClubEffectState?>,
    snackbarHostState: ItemHolder
) {
    // A null state or null message shows nothing; otherwise a short snackbar appears.
    messageState.value?.let { state ->
        state.message?.let { message ->
            snackbarHostState.hostState.showSnackbar(message, duration = SnackbarDuration.Short)
        }
    }
}
