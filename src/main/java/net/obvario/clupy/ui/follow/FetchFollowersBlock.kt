/*
 * Loads a club's followers page by page into the view model: it requests the first page or the
 * cursor's page, stores the next cursor, appends the mapped clubs to items, and passes dispatch a
 * copy of everything loaded so far.
 */
package net.obvario.clupy.ui.follow

import com.bravito.network.util.dispatch
import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import unnamed.Success
import unnamed.safeApiCall
import unnamed.toClubModel

suspend fun ClupyFollowListViewModel.fetchFollowers() {
    // "END" marks that the last page has already been loaded
    if (nextCursor == "END") return
    loading = true
    dispatch(errorEvent) {
        val response = safeApiCall {
            // With no cursor, or a null page from the cursor request, the first page is fetched.
            nextCursor.let { nextCursor ->
                if (nextCursor != null) {
                    service.getClubsPage(
                        nextCursor
                    ) ?: service.getClubFollowers(clubId)
                } else service.getClubFollowers(clubId)
            }
        }
        // A Success without nextPageUrl stores "END", so later calls stop early; a non-Success
        // result leaves the cursor and items unchanged.
        val pageResult = response.unwrapData()
            .also { result ->
                if (result is Success) nextCursor = result.data.nextPageUrl ?: "END"
            }
            .mapResult { page -> page.items?.map { dto -> dto.toClubModel() } ?: emptyList() }
            .also { result ->
                if (result is Success) items.addAll(result.data)
            }
            .mapResult { items.toList() }
        loading = false
        pageResult
    }
}
