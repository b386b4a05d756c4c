/*
 * Sends a report for the ViewModel's target, then shows the outcome in a custom toast. report
 * launches in viewModelScope and calls useCase.report through safeApiCall. For action types 4 and
 * 5 on success, it toggles the club id in the block manager's set, persisting the change and
 * posting it on syncEvent. It then switches to Dispatchers.Main to inflate the toast layout and
 * show a success, failure or API-error message.
 */
package net.obvario.clupy.ui.report

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.bravito.cloopy.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiError
import unnamed.Failure
import unnamed.ReportViewModel
import unnamed.Success
import unnamed.createToast
import unnamed.inflateView
import com.bravito.network.util.safeApiCall
import unnamed.showToast

fun ReportViewModel.report(reasonId: Int, actionType: Int, context: Context) {
    viewModelScope.launch {
        val response = safeApiCall {
            // The club id sent here comes from repository, while the block toggle below uses the
            // ViewModel's own clubId.
            useCase.report(
                repository.clubId,
                targetType,
                targetId,
                reasonId
            )
        }
        // A successful block or unblock flips the club's local block state
        if (response is Success && (actionType == 4 || actionType == 5)) {
            val id = clubId
            if (id != null) {
                val manager = blockManager
                // The toggle reads the current state instead of actionType, so either 4 or 5 flips
                // whichever state the club is in.
                if (manager.isBlocked(id)) {
                    // persist and postValue run only when the set actually changed, so a duplicate
                    // add or an absent id saves nothing and posts no event.
                    if (manager.blockedClubIds.remove(id)) {
                        manager.persist(id, manager.clubHolder.clubId)
                        manager.syncEvent.postValue(id)
                    }
                } else if (manager.blockedClubIds.add(id)) {
                    manager.persist(id, manager.clubHolder.clubId)
                    manager.syncEvent.postValue(id)
                }
            }
        }
        // View inflation and toast display happen under the main dispatcher.
        withContext(Dispatchers.Main) {
            when (response) {
                is Success -> {
                    val message = context.getString(R.string.club_report_successMessage)
                    val view = LayoutInflater.from(context).inflate(R.layout.widget_club_toast, null)
                    showToast(40, createToast(view.findViewById<TextView>(R.id.toast_textView)!!, message, context, view, 0), 80, 0)
                }
                is Failure -> {
                    val message = context.getString(R.string.club_report_failedMessage)
                    val view = LayoutInflater.from(context).inflate(R.layout.widget_club_toast, null)
                    showToast(40, createToast(view.findViewById<TextView>(R.id.toast_textView)!!, message, context, view, 0), 80, 0)
                }
                is ApiError -> {
                    // A null API message falls back to the generic failure text.
                    val msg = response.message ?: context.getString(R.string.club_report_failedMessage)
                    val view = inflateView(context, R.layout.widget_club_toast, null)
                    showToast(40, createToast(view.findViewById<TextView>(R.id.toast_textView)!!, msg, context, view, 0), 80, 0)
                }
            }
        }
    }
}
