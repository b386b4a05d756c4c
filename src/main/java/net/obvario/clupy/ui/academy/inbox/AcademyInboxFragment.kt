/*
 * Shows a paged inbox list in Compose inside the fragment's own view, asks the view model for more
 * items when the list is scrolled to its end, and handles taps and deletions in coroutines tied to
 * the view lifecycle. Data flows from viewModel.inboxState into InboxContent, which renders one
 * row per Measurement. Tapping a PurchaseRequestRejected row fetches the request detail, opens a
 * dialog destination and, only if that dialog returns success, deletes the row. Every delete ends
 * with a toast built from the result's message.
 */
package net.obvario.clupy.ui.academy.inbox

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.obvario.clupy.baseClasses.ClupyDialogResult
import unnamed.Measurement
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel
import unnamed.AppTheme
import unnamed.Hook
import com.bravito.network.ResultState
import unnamed.ViewUtils
import unnamed.PurchaseRequestRejected
import unnamed.dataList
import unnamed.navigateForResult
import unnamed.ClubEffectState
import unnamed.LoadedState

@AndroidEntryPoint
class AcademyInboxFragment : Hilt_AcademyInboxFragment() {
    val viewModel: AcademyInboxViewmodel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (this.view as ComposeView?)?.setContent {
            val state by viewModel.inboxState.collectAsState()
            InboxContent(state, ::onDeleteInboxItem, viewModel::loadNext)
        }
    }

    @Composable
    fun InboxContent(data: Hook, onDeleteItem: (Long) -> Unit, loadNext: () -> Unit) {


        val listState = rememberLazyListState()

        // Requests the next page once the last item of the list is visible.
        if (derivedStateOf {
                // On an empty list the last visible index is null and never equals -1, so nothing
                // loads; with 20 items, seeing index 19 triggers loadNext.
                data is LoadedState<*> &&
                    listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1
            }.value
        ) loadNext()


        AppTheme(false) {
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                // Keys must be unique ids, as LazyColumn rejects duplicate keys.
                items(data.dataList<Measurement>(), key = { it.id }) { item ->
                    InboxItemContent(item,
                        onItemClick = {
                            if (item.kind is PurchaseRequestRejected) {
                                // Rows of any other kind ignore taps.
                                handleSquadPurchaseClick(item.kind.requestId, item.id)
                            }
                        },
                        onItemDeleteClicked = onDeleteItem
                    )
                }
            }
        }
    }


    private fun handleSquadPurchaseClick(squadId: Int, itemId: Long) {
        // Runs on the view lifecycle scope, so the work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.getRequestDetail(squadId)

            // Any non-success status shows its message and stops before navigating.
            if (result.status != ResultState.Success) {
                showToast(result)
                return@launch
            }

            val navController = findNavController()
            // Null data or data of another type ends the tap silently.
            val request = result.data as AcademyTransferPlayerRequestModel? ?: return@launch
            // Suspends until the dialog returns; the dialog receives the request and
            // is_cancellable set to false.
            val dialogResult = navController.navigateForResult<Unit>(
                "academy/scout/report/player",
                bundleOf("request" to request, "is_cancellable" to false)
            )
            // Any other dialog result leaves the item in the inbox.
            if (dialogResult is ClupyDialogResult.Success<*>) {
                onDeleteInboxItem(itemId)
            }
        }
    }

    private fun onDeleteInboxItem(id: Long) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.deleteInboxItem(id)
            // The message is shown whether the deletion succeeded or failed.
            showToast(result)
        }
    }

    private fun showToast(status: ClubEffectState<*>) {
        // A result without a message shows no toast.
        val message = status.message ?: return
        val context = requireContext()
        val toastView = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
        ViewUtils.showToastAt(
            40,
            ViewUtils.buildToast(toastView.findViewById<TextView>(R.id.toast_textView), message, context, toastView, 0),
            80,
            0
        )
    }
}
