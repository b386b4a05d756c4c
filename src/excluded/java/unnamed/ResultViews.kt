package unnamed

import android.view.View
import android.widget.Toast
import com.bravito.network.ResultState
import com.jalvaren.obvario.widgets.CompoundRecyclerView

// Shows a screen's request state (ClubEffectState) on a list, with its loading and error states,
// or on the button that started the request.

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

fun <T> CompoundRecyclerView.bindResult(result: ClubEffectState<T>?, onSuccess: (T) -> Unit) =
    showResult(result, true, onSuccess)

/** As showResult; the error state's retry button runs onRetry. */
fun <T> CompoundRecyclerView.observeResult(result: ClubEffectState<T>?, onRetry: () -> Unit) {
    setOnRetryClickListener { onRetry() }
    showResult(result, true) {}
}

/**
 * The button is off while the request runs; on success the data goes to onSuccess, on an error
 * its message is shown and onError runs.
 */
fun <T> View.bindResult(result: ClubEffectState<T>?, onSuccess: (T) -> Unit, onError: () -> Unit = {}) {
    when (result?.status ?: return) {
        ResultState.Progress -> isEnabled = false
        ResultState.Success -> {
            isEnabled = true
            onSuccess(result.data)
        }
        ResultState.Error -> {
            isEnabled = true
            result.message?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            onError()
        }
    }
}
