/*
 * Wraps the clubs fetch in callApi, unwraps its data, then maps it.
 */
package net.obvario.clupy.ui.auth.migration

import com.bravito.network.util.SafeApiCall
import unnamed.CoroutineBuilders

internal suspend fun ClubMigrationViewModel.fetchUserClubsRequest() = SafeApiCall.mapResult(
    SafeApiCall.unwrapData(CoroutineBuilders.callApi { fetchUserClubsCall() }),
) {
    // Drops null entries and clubs with status 1.
    it.toActiveClubModels()
}
