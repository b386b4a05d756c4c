package net.obvario.clupy.ui.auth.migration

import com.bravito.network.util.SafeApiCall

/**
 * Runs fetchUserClubsRequest through SafeApiCall.dispatch, with loadingState as the target.
 */
internal suspend fun ClubMigrationViewModel.fetchUserClubsLoader() = SafeApiCall.dispatch(loadingState) {
    fetchUserClubsRequest()
}
