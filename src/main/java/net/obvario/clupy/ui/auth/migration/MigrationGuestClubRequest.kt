/*
 * Runs the guest club replacement through callApi and unwrapData, passing the result on unchanged.
 */
package net.obvario.clupy.ui.auth.migration

import com.bravito.network.util.SafeApiCall
import unnamed.CoroutineBuilders
import unnamed.Success

internal suspend fun ClubMigrationViewModel.migrationGuestClubRequest(
    guestClubId: Int,
    newUserId: Int,
) = SafeApiCall.unwrapData(CoroutineBuilders.callApi { migrationGuestClubCall(guestClubId, newUserId) }).also {
    // Only a Success result clears the application's loggedIn flag.
    if (it is Success) application.loggedIn = false
}
