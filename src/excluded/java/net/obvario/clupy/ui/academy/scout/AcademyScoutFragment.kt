package net.obvario.clupy.ui.academy.scout

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.ExperimentalLifecycleComposeApi
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.obvario.clupy.R
import net.obvario.clupy.baseClasses.ClupyBaseFragment
import net.obvario.clupy.baseClasses.ClupyDialogResult
import net.obvario.clupy.model.AcademyScoutModel
import net.obvario.clupy.model.AcademyScoutReportItemModel
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel

@AndroidEntryPoint
class AcademyScoutFragment : ClupyBaseFragment() {
    // Shared with the other screens of the "academy" navigation graph
    val viewModel: AcademyScoutViewModel by navGraphViewModels("academy")

    override fun onStart() {
        super.onStart()

        // Runs on every start, not just first creation, so the overview is fetched again whenever
        // the screen becomes visible, including on return from the hire and report screens.
        retry()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        initUI()
    }

    @OptIn(ExperimentalLifecycleComposeApi::class)
    private fun initUI() {
        (requireView() as ComposeView).setContent {
            ClupyAppContent {
                val state: AcademyScoutState by viewModel.state.collectAsStateWithLifecycle()
                // Starts as null, so no toast shows until the first emission.
                val toast by viewModel.toast.collectAsStateWithLifecycle(initialValue = null)

                AcademyScoutScreen(
                    state = state,
                    onRetryClicked = ::retry,
                    onAddScoutClicked = ::onAddClicked,
                    onFireScoutClicked = ::openFireScoutDialog,
                    onShowReportClicked = ::navigateToReportDetails,
                    onReportItemClicked = ::onReportItemClicked,
                    transferManageContent = { model, isPurchase ->
                        TransferPlayerManageContent(model = model, isPurchaseModel = isPurchase)
                    },
                    onConfirmPurchasingClicked = ::onConfirmPurchasingClicked,
                    onCancelPurchasingClicked = ::onCancelPurchasingClicked,
                    onConfirmSellingClicked = ::onConfirmSellingClicked,
                    onCancelSellingClicked = ::onCancelSellingClicked,
                )

                toast?.let { ClupyToastContent(it) }
            }
        }
    }

    fun retry() {
        // Uses the fragment's scope, not the view's, so the fetch keeps running while the view is
        // torn down and stops only when the fragment is destroyed.
        lifecycleScope.launch { viewModel.fetchOverview() }
    }

    private fun onAddClicked() {
        // Tied to the view lifecycle, so a result arriving after the view is destroyed is dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = findNavController().navigateForResult("academy/scout/hire")
            if (result is ClupyDialogResult.Success) {
                // Stored on the graph-shared view model so the missions screen can read the chosen
                // scout. Success data must be an AcademyScoutModel or this cast throws.
                viewModel.scoutModel = result.data as AcademyScoutModel
                delay(200L)
                findNavController().navigate("academy/scout/hire/missions")
            }
        }
    }

    private fun openFireScoutDialog(scoutModel: AcademyScoutModel) {
        DialogUtils.show(
            context = wrapWithTheme(requireContext()),
            message = getString(R.string.dialog_fire_scout),
            confirmAction = { lifecycleScope.launch { viewModel.fireScout(scoutModel) } },
        )
    }

    private fun navigateToReportDetails(scoutModel: AcademyScoutModel) {
        findNavController().navigate("academy/report/" + scoutModel.id)
    }

    private fun onReportItemClicked(model: AcademyScoutReportItemModel) {
        // Players already purchased or transferred have nothing left to manage, so taps on them
        // are ignored.
        if (model.isPurchasedOrTransferred) return
        viewLifecycleOwner.lifecycleScope.launch {
            val transferPlayerModel = AcademyTransferPlayerRequestModel(
                id = model.requestId ?: 0,
                status = model.playerStatus,
                player = model.player,
            )
            val result = findNavController().navigateForResult(
                "academy/scout/report/player",
                mapOf("request" to transferPlayerModel, "is_cancellable" to false),
            )
            if (result is ClupyDialogResult.Success) retry()
        }
    }

    private fun onConfirmPurchasingClicked(model: AcademyTransferPlayerRequestModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = findNavController().navigateForResult(
                "academy/scout/report/player",
                mapOf("request" to model, "is_cancellable" to false),
            )
            if (result is ClupyDialogResult.Success) retry()
        }
    }

    private fun onConfirmSellingClicked(model: AcademyTransferPlayerRequestModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Accepting or rejecting a sale happens without an extra screen, and only a toast
            // reports the outcome. The overview is not fetched again here.
            val result = viewModel.acceptSellingPlayer(model)
            showResultToast(result, null)
        }
    }

    private fun onCancelSellingClicked(model: AcademyTransferPlayerRequestModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.rejectSellingPlayer(model)
            showResultToast(result, null)
        }
    }

    private fun onCancelPurchasingClicked(model: AcademyTransferPlayerRequestModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = findNavController().navigateForResult(
                "academy/scout/report/player",
                mapOf("request" to model, "is_cancellable" to true),
            )
            if (result is ClupyDialogResult.Success) retry()
        }
    }
}
