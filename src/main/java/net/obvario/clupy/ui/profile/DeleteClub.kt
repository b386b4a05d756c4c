/*
 * Deletes the current club through the club service and reports the outcome with a toast built
 * from the widget_club_toast layout. The network call runs on the caller's dispatcher. Its result
 * is then matched as Success, ApiError or Failure on the main thread. Only a successful deletion
 * clears the session.
 */
package net.obvario.clupy.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import app.bravito.cloopy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiError
import unnamed.CoroutineBuilders
import unnamed.Failure
import unnamed.ProfileSettingViewModel
import unnamed.Success
import unnamed.ViewUtils

internal suspend fun ProfileSettingViewModel.deleteClub(context: Context) {
    val result = CoroutineBuilders.safeApiCall {
        clubService.deleteClub(state.getClubId())
    }
    // Switching to Main is required because inflating views and showing toasts must happen on the
    // Android UI thread.
    withContext(Dispatchers.Main) {
        when (result) {
            is Success -> {
                val message = context.getString(R.string.club_removed_successfully)
                val view = LayoutInflater.from(context).inflate(R.layout.widget_club_toast, null)
                ViewUtils.showToastAt(
                        40,
                        ViewUtils.buildToast(view.findViewById<TextView>(R.id.toast_textView), message, context, view, 0),
                        80,
                        0
                )
                // The session is cleared only in this branch, so both error branches leave state
                // as it was.
                state.clearSession()
            }
            is ApiError -> {
                // A server-supplied message is preferred; a null message falls back to the same
                // generic string that the Failure branch shows.
                val message = result.message
                        ?: context.getString(R.string.something_wrong)
                val view = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
                ViewUtils.showToastAt(
                        40,
                        ViewUtils.buildToast(view.findViewById<TextView>(R.id.toast_textView), message, context, view, 0),
                        80,
                        0
                )
            }
            is Failure -> {
                val message = context.getString(R.string.something_wrong)
                val view = LayoutInflater.from(context).inflate(R.layout.widget_club_toast, null)
                ViewUtils.showToastAt(
                        40,
                        ViewUtils.buildToast(view.findViewById<TextView>(R.id.toast_textView), message, context, view, 0),
                        80,
                        0
                )
            }
        }
    }
}
