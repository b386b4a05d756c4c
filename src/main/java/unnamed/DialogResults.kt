// A dialog's result to the screen that opened it (ClupyBaseDialogFragment puts it in the opener's saved state).
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import net.obvario.clupy.baseClasses.ClupyDialogResult

private const val DIALOG_RESULT = "clupy_dialog_result"

/**
 * Opens the dialog of [route] with [args] and waits until it closes: its result is
 * ClupyDialogResult.Success (dismissWithResult) or Cancelled (any other dismissal).
 */
suspend fun <T> NavController.navigateForResult(route: String, args: Bundle?): ClupyDialogResult<T> {
    val handle = requireNotNull(currentBackStackEntry) { "Nothing shown to return a result to" }.savedStateHandle
    handle.remove<Any>(DIALOG_RESULT)
    navigateTo(route, args)
    val result = handle.getStateFlow<ClupyDialogResult<T>?>(DIALOG_RESULT, null).filterNotNull().first()
    handle.remove<Any>(DIALOG_RESULT)
    return result
}
