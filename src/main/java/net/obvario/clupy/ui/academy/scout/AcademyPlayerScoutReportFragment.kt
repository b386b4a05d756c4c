package net.obvario.clupy.ui.academy.scout

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.obvario.clupy.baseClasses.ClupyDialogResult
import net.obvario.clupy.model.AcademyScoutReportItemModel
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel
import unnamed.AppTheme
import unnamed.PanelRenderer
import unnamed.ReportPanelDefaults
import unnamed.Hook
import unnamed.navigateForResult

/**
 * Fragment that displays a player scout report using Jetpack Compose.
 *
 * This fragment is responsible for:
 * - Initializing the ViewModel
 * - Fetching the report on start
 * - Setting up the Compose UI
 */
@AndroidEntryPoint
class AcademyPlayerScoutReportFragment : Hilt_AcademyPlayerScoutReportFragment() {
    private val viewModel: AcademyScoutViewModel by hiltNavGraphViewModels("academy")

    override fun onStart() {
        // onStart runs each time the fragment becomes visible again, including returning from
        // another screen, so the report is refetched each time.
        super.onStart()
        // Reload the report when the fragment becomes visible
        fetchReport()
    }

    /**
     * Sets up the Compose content.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        (this.view as ComposeView?)?.setContent {
            AppTheme(false) {
                RenderReport(viewModel.reportState.value) { item ->
                    lifecycleScope.launch {
                        // Suspends until the player screen returns a result. It runs in
                        // lifecycleScope, so it is cancelled with the fragment. A missing
                        // requestId is sent as 0, and the player screen is opened as not
                        // cancellable.
                        val result = findNavController().navigateForResult<Any?>(
                            "academy/scout/report/player",
                            bundleOf(
                                "request" to AcademyTransferPlayerRequestModel(item.requestId ?: 0, item.playerStatus, item.player, null),
                                "is_cancellable" to false
                            )
                        )
                        // Only a successful result reloads the report. Any other result leaves it
                        // unchanged.
                        if (result is ClupyDialogResult.Success) {
                            fetchReport()
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders the report state using PanelRenderer.
     */
    @Composable
    private fun RenderReport(state: Hook, onItemAction: (AcademyScoutReportItemModel) -> Unit) {
        PanelRenderer(
            panelState = state,
            placeholder = ReportPanelDefaults.Placeholder,
        ) {
            // Item actions from the panel go to onItemAction, which opens the player screen.
            ReportPanel(onActionClick = onItemAction)
        }
    }

    /**
     * Fetches the scout report from the ViewModel.
     */
    private fun fetchReport() {
        viewModel.fetchReport(requireArguments().getString("id")!!.toInt())
    }
}
