// A scout's report as its screen lists it: one row per reported player with its status.
package net.obvario.clupy.ui.academy.scout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bravito.cloopy.R
import net.obvario.clupy.model.AcademyPurchasingPlayerStatus
import net.obvario.clupy.model.AcademyScoutReportItemModel
import unnamed.PanelScope

/** The reported players; a tap on one goes to [onActionClick]. */
@Composable
fun PanelScope.ReportPanel(onActionClick: (AcademyScoutReportItemModel) -> Unit) {
    // If data is not a List, this cast throws at once; elements of another type would only fail
    // when a row reads item.player.
    @Suppress("UNCHECKED_CAST")
    val items = data as List<AcademyScoutReportItemModel>
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.academy_reports_title), style = MaterialTheme.typography.h6)
        // Every item gets a row, including those whose status has no label, so the row count
        // always equals the list size.
        for (item in items) {
            // The whole row is the tap target and hands the item itself, with its status, to
            // onActionClick, which decides what to do with it.
            Row(Modifier.fillMaxWidth().clickable { onActionClick(item) }, horizontalArrangement = Arrangement.SpaceBetween) {
                Text(item.player.name.orEmpty())
                // Only Purchased, Transferred and Requested get a label; any other status, such as
                // FinalPrice, shows an empty string beside the player's name.
                Text(
                    when (item.playerStatus) {
                        is AcademyPurchasingPlayerStatus.Purchased -> stringResource(R.string.academy_scout_status_purchased)
                        is AcademyPurchasingPlayerStatus.Transferred -> stringResource(R.string.academy_scout_status_transferred)
                        is AcademyPurchasingPlayerStatus.Requested -> stringResource(R.string.academy_scout_requested)
                        else -> ""
                    }
                )
            }
        }
    }
}
