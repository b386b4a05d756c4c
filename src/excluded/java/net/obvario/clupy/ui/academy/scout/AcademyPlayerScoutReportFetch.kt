/*
 * Fetches the scout report, maps it to report items and stores the resulting UI state in
 * assignmentState.
 */
package net.obvario.clupy.ui.academy.scout

import com.bravito.network.util.mapResult
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import unnamed.FetchParams
import unnamed.toUiStateFromResult

internal suspend fun FetchParams.fetch() {
    val uiState = safeApiCall(block = { fetchResult() })
        .unwrapData()
        .mapResult { it.toReportItems() }
        .toResource()
        .toUiStateFromResult()

    // Written once, after every mapping step, so observers see only the final state.
    assignmentState.value = uiState
}
