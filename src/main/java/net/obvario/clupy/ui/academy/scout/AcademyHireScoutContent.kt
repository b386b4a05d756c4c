// The hire scout dialog's view model and content: the scouts the academy can hire; picking one closes the dialog with it.
package net.obvario.clupy.ui.academy.scout

import net.obvario.clupy.ui.academy.academyPriceText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.bravito.cloopy.R
import net.obvario.clupy.model.AcademyScoutModel
import unnamed.AppTheme
import unnamed.ErrorState
import unnamed.Hook
import unnamed.SuccessState

/** The scouting view model of the "academy" graph, as the Java dialogs reach it. */
fun academyScoutViewModel(fragment: Fragment): Lazy<AcademyScoutViewModel> = fragment.hiltNavGraphViewModels("academy")

/** Shows the dialog's scouts; a failed load offers a retry (AcademyScoutDialogAction 0). */
fun showHireScoutContent(dialog: AcademyHireScoutDialog, view: ComposeView) {
    // Resolved once before setContent, so every composition of this content uses the same view
    // model instance.
    val viewModel = dialog.viewModelLazy.value
    view.setContent {
        AppTheme(false) {
            // The retry and pick lambdas forward to the dialog, so the screen only sees callbacks
            // and can be previewed or reused without a dialog.
            HireScoutScreen(viewModel.scoutsList.value, { AcademyScoutDialogAction(dialog, 0).invoke() }) { dialog.dismissWithResult(it) }
        }
    }
}

@Composable
fun HireScoutScreen(state: Hook, onRetry: () -> Unit, onPick: (AcademyScoutModel) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.academy_scouts_title), style = MaterialTheme.typography.h6)
        // An error shows its message, empty when null, with the retry button; an ErrorState also
        // fails the SuccessState cast below, so no scouts are listed with it.
        if (state is ErrorState) {
            Text(state.error.orEmpty())
            OutlinedButton(onClick = onRetry) { Text(stringResource(R.string.retry)) }
        }
        // The as? checks only that the state is a SuccessState, not the list's element type; any
        // other state gives null, and orEmpty makes the loop run zero times.
        @Suppress("UNCHECKED_CAST")
        for (scout in (state as? SuccessState<List<AcademyScoutModel>>)?.data.orEmpty()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Column {
                    Text(scout.name.orEmpty())
                    // The income goes through academyPriceText, so a scout whose income has
                    // neither coins nor gems shows the prefix followed by the free text.
                    Text(stringResource(R.string.academy_price_prefix) + scout.income.academyPriceText())
                }
                // The whole scout model is handed on, not just its name, so the dialog's result
                // carries everything the caller needs.
                Button(onClick = { onPick(scout) }) { Text(stringResource(R.string.academy_hire_coach)) }
            }
        }
    }
}
