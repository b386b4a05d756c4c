// The academy dashboard's content: the current level, its figures, the preparation tasks and the next level to activate.
package net.obvario.clupy.ui.academy.dashboard.components

import net.obvario.clupy.ui.academy.academyPriceText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bravito.cloopy.R
import net.obvario.clupy.model.AcademyOverviewModel
import net.obvario.clupy.model.AcademyOverviewStat
import net.obvario.clupy.model.PreparationTask

/**
 * The academy overview: [onActivate] takes the level to activate (the next level, when there is
 * one; the server checks its price and requirements), [onInbox] opens the academy inbox.
 */
@Composable
fun AcademyDashboardScreen(
    model: AcademyOverviewModel,
    onInbox: () -> Unit,
    onActivate: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // getLevelLabel takes a Context, so the composition's context is read once here and serves
    // both the current and the next level's label.
    val context = LocalContext.current
    // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls away
    // with it instead of staying fixed at the edges.
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(model.currentAcademy.getLevelLabel(context), style = MaterialTheme.typography.h6)
        StatRow(stringResource(R.string.academy_squad), model.squadStats)
        StatRow(stringResource(R.string.academy_scouts_title), model.scoutStats)
        StatRow(stringResource(R.string.academy_training), model.trainingStats)
        StatRow(stringResource(R.string.academy_quality_title), model.qualityStats)
        // Null tasks give no rows, and any entry that is not a PreparationTask is skipped rather
        // than failing the cast.
        for (task in model.tasks.orEmpty().filterIsInstance<PreparationTask>()) {
            Text((if (task.isDone) "✓ " else "• ") + task.title)
        }
        OutlinedButton(onClick = onInbox, modifier = Modifier.fillMaxWidth()) {
            // Only the label changes with hasUpdates; the click goes to onInbox either way.
            Text(stringResource(if (model.hasUpdates()) R.string.academy_inbox_new else R.string.academy_inbox))
        }
        // Copied to a local so the null check narrows it, and the click lambda uses the level of
        // this same snapshot.
        val next = model.nextLevelAcademy
        if (next != null) {
            Button(onClick = { onActivate(next.level) }, modifier = Modifier.fillMaxWidth()) {
                // With 500 coins and no gems, only the coins part is written; a null price or one
                // with neither gives the free text.
                Text(stringResource(R.string.academy_activate_level, next.getLevelLabel(context),
                    next.activationPrice.academyPriceText()))
            }
        }
    }
}

@Composable
private fun StatRow(title: String, stat: AcademyOverviewStat?) {
    // A missing stat hides the whole row, title included, while a stat with null text still shows
    // its title with an empty value.
    if (stat == null) return
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title)
        Text(stat.text.orEmpty())
    }
}
