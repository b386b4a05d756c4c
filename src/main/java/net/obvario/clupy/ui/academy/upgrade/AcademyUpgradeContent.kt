// The academy upgrade sheet's view model and content: the academy's levels with their capacities and price; a level not yet bought is activated from its button (the server checks the price and the requirements).
package net.obvario.clupy.ui.academy.upgrade

import net.obvario.clupy.ui.academy.academyPriceText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import net.obvario.clupy.model.AcademyModel
import net.obvario.clupy.model.AcademyOverviewModel
import net.obvario.clupy.ui.academy.dashboard.AcademyViewModel
import unnamed.AppTheme

/** The academy view model of the "academy" graph, shared with the dashboard. */
fun academyViewModel(fragment: Fragment): Lazy<AcademyViewModel> = fragment.hiltNavGraphViewModels("academy")

/**
 * Shows the overview's levels once loaded; a successful activation reloads the overview, which
 * closes the sheet once it holds the level bought (the dashboard takes the activation's events and
 * shows a refusal).
 */
fun showUpgradeContent(dialog: AcademyUpgradeDialogFragment, owner: LifecycleOwner) {
    val viewModel = dialog.viewModel.value
    var activated: Int? = null
    viewModel.displayLiveData.observe(owner) { overview ->
        val model = overview as? AcademyOverviewModel ?: return@observe
        val academies = model.academies.filterIsInstance<AcademyModel>()
        if (academies.any { it.level == activated && it.isPurchased }) return@observe dialog.dismiss()
        dialog.composeView?.setContent {
            AppTheme(false) { UpgradeScreen(academies) { activated = it.level; viewModel.activate(it.level) } }
        }
    }
}

@Composable
fun UpgradeScreen(academies: List<AcademyModel>, onUpgrade: (AcademyModel) -> Unit) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.academy_upgrade_title_b), style = MaterialTheme.typography.h6)
        for (academy in academies) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Column {
                    Text(academy.getLevelLabel(context))
                    Text("${stringResource(R.string.academy_squad)} ${academy.squadCapacity} · ${stringResource(R.string.academy_scouts_title)} " +
                        "${academy.scoutCapacity} · ${stringResource(R.string.academy_training)} ${academy.trainingCapacity}")
                    if (!academy.isPurchased) Text(stringResource(R.string.academy_level_price, academy.activationPrice.academyPriceText()))
                }
                // A bought level shows a check; a locked one an upgrade button that can't be pressed.
                if (academy.isPurchased) Text("✓")
                else Button(onClick = { onUpgrade(academy) }, enabled = !academy.isLocked) { Text(stringResource(R.string.academy_upgrade_title)) }
            }
        }
    }
}
