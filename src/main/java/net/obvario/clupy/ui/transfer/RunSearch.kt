/*
 * Runs a transfer search: bumps the loading count, clears the shown state, builds one request from
 * every purchase filter's query parameters, logs it and stores the mapped result.
 */
package net.obvario.clupy.ui.transfer

import com.bravito.network.util.mapResult
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.flow.update
import unnamed.Resource
import androidx.core.os.bundleOf
import unnamed.PlayerMapper
import unnamed.safeApiCall

internal suspend fun TransferViewModel.runSearch() {
    loadingCount.update { it + 1 }
    // empty state shown while the search is running
    loadingStateStore.value = Resource<Any>()

    // A later filter's key overwrites an earlier one's value, and insertion order is kept.
    val request = LinkedHashMap<String, Int>()
    for (filter in purchaseFilters) {
        request.putAll(filter.getQueryParams())
    }

    eventTracker.logEvent(
        bundleOf(*request.toList().toTypedArray()),
        "player_search"
    )

    val state = safeApiCall { clubService.searchTransfers(request) }
        .unwrapData().mapResult {
            // A null list becomes empty and null entries are dropped before mapping.
            it.orEmpty().filterNotNull().map { value -> PlayerMapper.toMatchPlayerModel(value, false) }
        }.toResource()

    loadingStateStore.value = state
}
