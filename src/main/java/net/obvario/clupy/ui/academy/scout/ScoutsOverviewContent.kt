// The scouting page's content: the hired scouts with their reports, the way to hire another, and the transfer requests.
package net.obvario.clupy.ui.academy.scout

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bravito.cloopy.R
import net.obvario.clupy.model.AcademyScoutModel
import net.obvario.clupy.model.AcademyScoutReportItemModel
import net.obvario.clupy.model.AcademyScoutsOverviewGroupedReport
import net.obvario.clupy.model.AcademyScoutsOverviewModel
import net.obvario.clupy.model.AcademyTransferPlayerRequestModel
import unnamed.ErrorState
import unnamed.Hook
import unnamed.SuccessState

/** The overview once loaded ([state]); a failed load shows its message and a retry. */
@Composable
fun ScoutingContainer(
    state: Hook,
    onRetryClicked: () -> Unit,
    onAddScoutClicked: () -> Unit,
    onFireScoutClicked: (AcademyScoutModel) -> Unit,
    onShowReportClicked: (AcademyScoutModel) -> Unit,
    onReportItemClicked: (AcademyScoutReportItemModel) -> Unit,
    onConfirmPurchasingClicked: (AcademyTransferPlayerRequestModel) -> Unit,
    onCancelPurchasingClicked: (AcademyTransferPlayerRequestModel) -> Unit,
    onConfirmSellingClicked: (AcademyTransferPlayerRequestModel) -> Unit,
    onCancelSellingClicked: (AcademyTransferPlayerRequestModel) -> Unit,
) {
    // The error branch returns early, so a failed load shows only its message and the retry, never
    // a stale overview.
    if (state is ErrorState) {
        Column(Modifier.padding(16.dp)) {
            Text(state.error.orEmpty())
            OutlinedButton(onClick = onRetryClicked) { Text(stringResource(R.string.retry)) }
        }
        return
    }
    // Any state other than a success carrying an AcademyScoutsOverviewModel, a loading state for
    // one, draws nothing at all.
    val overview = (state as? SuccessState<*>)?.data as? AcademyScoutsOverviewModel ?: return
    // The scouts list is used only for the empty message and the capacity check; the scout rows
    // below come from the report groups instead.
    @Suppress("UNCHECKED_CAST")
    val scouts = overview.scouts as List<AcademyScoutModel>
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.academy_scouts_title), style = MaterialTheme.typography.h6)
        // The groups loop still runs after this message, so any groups in reports are still shown
        // even when scouts is empty.
        if (scouts.isEmpty()) Text(stringResource(R.string.academy_scout_no_scouts))
        // One row per AcademyScoutsOverviewGroupedReport; a hired scout without a group in reports
        // gets no row and so no fire button.
        for (group in overview.reports.filterIsInstance<AcademyScoutsOverviewGroupedReport>()) {
            val scout = group.scout
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(scout.name.orEmpty())
                OutlinedButton(onClick = { onShowReportClicked(scout) }) { Text(stringResource(R.string.academy_reports_title)) }
                OutlinedButton(onClick = { onFireScoutClicked(scout) }) { Text(stringResource(R.string.academy_fire_scout)) }
            }
            // Each report of the group is a bullet under its scout, and tapping one hands that
            // report item to onReportItemClicked.
            @Suppress("UNCHECKED_CAST")
            for (report in group.reports as List<AcademyScoutReportItemModel>) {
                Text("• " + report.player.name.orEmpty(), Modifier.fillMaxWidth().clickable { onReportItemClicked(report) })
            }
        }
        // With capacity 3, two scouts still show the hire button and three hide it; a capacity of
        // 0 never shows it.
        if (scouts.size < overview.capacity) {
            Button(onClick = onAddScoutClicked, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.academy_hire_scout)) }
        }
        // Sell requests come before purchase requests and confirm with the accept-offer text; both
        // kinds share RequestRow with their own callbacks.
        @Suppress("UNCHECKED_CAST")
        for (request in overview.sellRequests as List<AcademyTransferPlayerRequestModel>) {
            RequestRow(request, stringResource(R.string.academy_scout_accept_offer), onConfirmSellingClicked, onCancelSellingClicked)
        }
        @Suppress("UNCHECKED_CAST")
        for (request in overview.purchaseRequests as List<AcademyTransferPlayerRequestModel>) {
            // Purchase requests confirm with the plain confirm text and route to the purchasing
            // callbacks, not the selling ones.
            RequestRow(request, stringResource(R.string.confirm), onConfirmPurchasingClicked, onCancelPurchasingClicked)
        }
    }
}

@Composable
private fun RequestRow(
    request: AcademyTransferPlayerRequestModel,
    confirmText: String,
    onConfirm: (AcademyTransferPlayerRequestModel) -> Unit,
    onCancel: (AcademyTransferPlayerRequestModel) -> Unit,
) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // A request from club "Rovers" for a player named Ana reads "Ana (Rovers)"; a null
        // fromClub leaves just the name.
        Text(request.player.name.orEmpty() + (request.fromClub?.let { " ($it)" } ?: ""))
        Button(onClick = { onConfirm(request) }) { Text(confirmText) }
        // The cancel label is the platform's own string, not an app resource, so it follows the
        // device language.
        OutlinedButton(onClick = { onCancel(request) }) { Text(stringResource(android.R.string.cancel)) }
    }
}
