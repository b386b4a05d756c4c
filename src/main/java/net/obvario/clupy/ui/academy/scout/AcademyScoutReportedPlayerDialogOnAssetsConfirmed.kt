/*
 * Runs the confirmed purchase on the view's lifecycle scope, so the work stops when the dialog's
 * view is destroyed.
 */
package net.obvario.clupy.ui.academy.scout

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.obvario.clupy.model.Assets

internal fun AcademyScoutReportedPlayerDialog.onAssetsConfirmed(assets: Assets) {
    viewLifecycleOwner.lifecycleScope.launch {
        onButtonClicked(assets)
    }
}
