/*
 * Passes the guest club id and new user id to clubRepository.replaceClub.
 */
package net.obvario.clupy.ui.auth.migration

internal suspend fun ClubMigrationViewModel.migrationGuestClubCall(
    guestClubId: Int,
    newUserId: Int,
) = clubRepository.replaceClub(guestClubId, newUserId)
