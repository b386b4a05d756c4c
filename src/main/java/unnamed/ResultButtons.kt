package unnamed

import android.view.View
import android.widget.Toast
import com.bravito.network.ResultState

// Shows a screen's request state (ClubEffectState) on the button that started the request.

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
