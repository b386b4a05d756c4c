/*
 * A Hilt dialog that shows a reported player through Compose content, wrapping that content in a
 * PlayerCard built by renderPlayerCard. Confirmed assets go to onAssetsConfirmed, which launches
 * onButtonClicked to send the request through the view model. handleSentRequestResult shows the
 * outcome as a toast, and the dialog is dismissed only when the request succeeds.
 */
package net.obvario.clupy.ui.academy.scout

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.jalvaren.obvario.utils.extension.setTransparentBackground
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel
import net.obvario.clupy.model.Assets
import unnamed.Hook
import unnamed.PlayerCard

@AndroidEntryPoint
class AcademyScoutReportedPlayerDialog : Hilt_AcademyScoutReportedPlayerDialog() {
    override fun getHeightFraction(): Float = 0f
    /**
     * Scoped to this dialog by viewModels(), so the composables and onButtonClicked share one
     * instance.
     */
    internal val viewModel: AcademyScoutReportedPlayerViewModel by viewModels()

    @Composable
    private fun renderPlayerCard(transferPlayerRequest: AcademyTransferPlayerRequestModel, assetsConfirmed: (assets: Assets) -> Unit) {
        PlayerCard(transferPlayerRequest.player, true, true, true) {
            AcademyScoutReportedPlayerContent(
                viewModel = viewModel,
                transferPlayerRequest = transferPlayerRequest,
                onAssetsConfirmed = assetsConfirmed
            )
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setTransparentBackground()
        // If composeView is null, no content is set.
        composeView?.setContent {
            AcademyScoutReportedPlayerDialogContent(
                viewModel = viewModel,
                renderPlayerCard = { request, onConfirmed -> renderPlayerCard(request, onConfirmed) },
                onAssetsConfirmed = this::onAssetsConfirmed
            )
        }
    }

    /** A sent request's outcome: its message (the server's refusal), if it has one. */
    internal fun handleSentRequestResult(state: Hook) = showToast(state)
}
