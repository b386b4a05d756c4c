package net.obvario.clupy.ui.academy.scout

import net.obvario.clupy.model.Assets
import unnamed.toUiStateFromResult

internal suspend fun AcademyScoutReportedPlayerDialog.onButtonClicked(assets: Assets) {
    val uiState = viewModel.onButtonClicked(assets)
        .toUiStateFromResult()
    // The result is handled on success and failure alike, before any dismissal.
    handleSentRequestResult(uiState)
    // The dialog closes only once the request went through
    if (uiState.isSuccess()) {
        dismissWithResult(Unit)
    }
}
