package net.obvario.clupy.ui.auth.migration

import com.bravito.network.util.SafeApiCall

/**
 * Dispatches the guest-club replacement to clubEvent rather than loadingState.
 */
internal suspend fun ClubMigrationViewModel.migrationGuestClubLoader(
    guestClubId: Int,
    newUserId: Int,
) = SafeApiCall.dispatch(clubEvent) {
    migrationGuestClubRequest(guestClubId, newUserId)
}
