package unnamed

import com.bravito.network.ResultState
import com.jalvaren.obvario.widgets.CompoundRecyclerView

// Shows a screen's request state (ClubEffectState) on a list, with its loading and error states
// (on the button that started the request: ResultButtons.kt).

/** Loading while in progress; on success the data goes to onSuccess; an error shows its message. */
fun <T> CompoundRecyclerView.showResult(result: ClubEffectState<T>?, showError: Boolean = true, onSuccess: (T) -> Unit) {
    when (result?.status ?: return) {
        ResultState.Progress -> showLoading()
        ResultState.Success -> {
            hideLoading()
            onSuccess(result.data)
        }
        ResultState.Error -> if (showError) showErrorState(result.message) else hideLoading()
    }
}

/** As showResult, showing errors (the match screen's header list). */
fun <T> CompoundRecyclerView.handleState(result: ClubEffectState<T>?, onSuccess: (T) -> Unit) =
    showResult(result, true, onSuccess)

fun <T> CompoundRecyclerView.bindResult(result: ClubEffectState<T>?, onSuccess: (T) -> Unit) =
    showResult(result, true, onSuccess)

/**
 * As showResult, for callbacks that return a value (the screens' callback classes); some screens
 * call it render.
 */
fun <T> CompoundRecyclerView.observeResult(result: ClubEffectState<T>?, onSuccess: (T) -> Any?) =
    showResult(result, true) { onSuccess(it) }

fun <T> CompoundRecyclerView.render(result: ClubEffectState<T>?, onSuccess: (T) -> Any?) =
    showResult(result, true) { onSuccess(it) }

fun <T> CompoundRecyclerView.render(result: ClubEffectState<T>?, showError: Boolean, onSuccess: (T) -> Any?) =
    showResult(result, showError) { onSuccess(it) }
