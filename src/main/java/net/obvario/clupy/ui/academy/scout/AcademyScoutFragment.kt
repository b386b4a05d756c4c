/*
 * Hosts the academy scouting overview screen as Compose content inside a fragment and routes each
 * UI callback to either a navigation call or a view model call. The overview is fetched through
 * retry on every onStart. Most dialog flows suspend on navigateForResult in the view lifecycle
 * scope, and only a ClupyDialogResult.Success result leads to follow-up work, usually another
 * retry to refresh the overview. The selling actions skip navigation: they call the view model
 * directly and report the outcome with a toast.
 */
package net.obvario.clupy.ui.academy.scout

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.obvario.clupy.R
import net.obvario.clupy.baseClasses.ClupyDialogResult
import net.obvario.clupy.model.AcademyScoutModel
import net.obvario.clupy.model.AcademyScoutReportItemModel
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel
import unnamed.AppTheme
import unnamed.DialogUtils
import unnamed.navigateForResult

@AndroidEntryPoint
class AcademyScoutFragment : Hilt_AcademyScoutFragment() {
    // Shared with the other screens of the "academy" navigation graph
    val viewModel: AcademyScoutViewModel by hiltNavGraphViewModels("academy")

    override fun onStart() {
        super.onStart()

        // Refetches each time the fragment becomes started again, for example when a destination
        // opened from here is closed.
        retry()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        initUI()
    }

    private fun initUI() {
        (requireView() as ComposeView).setContent {
            AppTheme(false) {
                ScoutingContainer(
                    state = viewModel.overviewState.value,
                    onRetryClicked = ::retry,
                    onAddScoutClicked = ::onAddClicked,
                    onFireScoutClicked = ::openFireScoutDialog,
                    onShowReportClicked = ::navigateToReportDetails,
                    onReportItemClicked = ::onReportItemClicked,
                    onConfirmPurchasingClicked = ::onConfirmPurchasingClicked,
                    onCancelPurchasingClicked = ::onCancelPurchasingClicked,
                    onConfirmSellingClicked = ::onConfirmSellingClicked,
                    onCancelSellingClicked = ::onCancelSellingClicked,
                )
            }
        }
    }

    fun retry() {
        // Launched in the fragment's lifecycleScope rather than the view's, so the fetch does not
        // depend on the view existing when onStart calls it.
        lifecycleScope.launch { viewModel.fetchOverview() }
    }

    private fun onAddClicked() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the hire destination returns a result. Any result other than Success
            // ends the flow without a refresh.
            val result = findNavController().navigateForResult<Any?>("academy/scout/hire", null)
            if (result is ClupyDialogResult.Success) {
                // The hire destination must return an AcademyScoutModel as its data, or this cast
                // throws. The value is stored on the graph-scoped view model.
                viewModel.scoutModel = result.data as AcademyScoutModel
                // Waits 200 ms before opening the missions destination.
                delay(200L)
                findNavController().navigateForResult<Any?>("academy/scout/hire/missions", null)
                // Refreshes after the missions destination returns, whatever its result.
                retry()
            }
        }
    }

    private fun openFireScoutDialog(scoutModel: AcademyScoutModel) {
        // The fire happens only if the user confirms. That action is handed to
        // FireScoutConfirmAction together with this fragment and the chosen scout.
        DialogUtils.showConfirmDialog(wrapWithTheme(requireContext()), null, getString(R.string.dialog_fire_scout), null, null, null,
            FireScoutConfirmAction(this, scoutModel), 0)
    }

    private fun navigateToReportDetails(scoutModel: AcademyScoutModel) {
        findNavController().navigate("academy/report/" + scoutModel.id)
    }

    private fun onReportItemClicked(model: AcademyScoutReportItemModel) {
        // Items already purchased or transferred ignore clicks.
        if (model.isPurchasedOrTransferred) return
        viewLifecycleOwner.lifecycleScope.launch {
            // A missing requestId is sent as 0.
            val transferPlayerModel = AcademyTransferPlayerRequestModel(model.requestId ?: 0, model.playerStatus, model.player, null)
            val result = findNavController().navigateForResult<Any?>(
                "academy/scout/report/player",
                bundleOf("request" to transferPlayerModel, "is_cancellable" to false),
            )
            if (result is ClupyDialogResult.Success) retry()
        }
    }

    /**
     * Opens the same player route as onCancelPurchasingClicked, but with is_cancellable set to
     * false.
     */
    private fun onConfirmPurchasingClicked(model: AcademyTransferPlayerRequestModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = findNavController().navigateForResult<Any?>(
                "academy/scout/report/player",
                bundleOf("request" to model, "is_cancellable" to false),
            )
            if (result is ClupyDialogResult.Success) retry()
        }
    }

    private fun onConfirmSellingClicked(model: AcademyTransferPlayerRequestModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Accepts the suggested price directly through the view model, with no dialog and no
            // retry afterwards.
            val result = viewModel.acceptSellingPlayerWithSuggestedPrice(model)
            showResultToast(result, null)
        }
    }

    private fun onCancelSellingClicked(model: AcademyTransferPlayerRequestModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.rejectSellingPlayerWithSuggestedPrice(model)
            showResultToast(result, null)
        }
    }

    private fun onCancelPurchasingClicked(model: AcademyTransferPlayerRequestModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The only route opened with is_cancellable set to true.
            val result = findNavController().navigateForResult<Any?>(
                "academy/scout/report/player",
                bundleOf("request" to model, "is_cancellable" to true),
            )
            if (result is ClupyDialogResult.Success) retry()
        }
    }
}
