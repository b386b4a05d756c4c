/*
 * Shows the current message from messageState as a short snackbar. A null state or a null message
 * shows nothing.
 */
package app.bravito.cloopy.ui.auth

import androidx.compose.material.SnackbarDuration
import unnamed.ClubEffectState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.State

internal suspend fun showDismissMessage(
    dismissible: SnackbarData?,
    messageState: State<ClubEffectState<*>?>,
    snackbarHostState: ScaffoldState
) {
    // Any earlier snackbar is dismissed first.
    dismissible?.let { it.dismiss() }
    // The state is read once here, and showSnackbar suspends until the snackbar is dismissed or
    // times out.
    messageState.value?.let { state ->
        state.message?.let { message ->
            snackbarHostState.snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
        }
    }
}
