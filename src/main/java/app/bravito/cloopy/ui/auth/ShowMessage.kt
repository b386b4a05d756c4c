/*
 * Shows messageState's current message as a short snackbar without dismissing any visible one
 * first.
 */
package app.bravito.cloopy.ui.auth

import androidx.compose.material.SnackbarDuration
import unnamed.ClubEffectState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.State

internal suspend fun showMessage(
    messageState: State<ClubEffectState<*>?>,
    snackbarHostState: ScaffoldState
) {
    // showSnackbar waits behind a snackbar already showing. A null state or message skips it.
    messageState.value?.let { state ->
        state.message?.let { message ->
            snackbarHostState.snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Short)
        }
    }
}
