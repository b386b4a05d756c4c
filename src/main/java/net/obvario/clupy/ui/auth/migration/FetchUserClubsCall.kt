/*
 * Asks clubRepository for the account's clubs on behalf of ClubMigrationViewModel.
 */
package net.obvario.clupy.ui.auth.migration

internal suspend fun ClubMigrationViewModel.fetchUserClubsCall() = clubRepository.getClubs()
