/*
 * Fetches clubs from the repository for the view model's current clanLevel.
 */
package net.obvario.clupy.ui.clan.cup.create

suspend fun ClanCupCreationViewModel.loadClanClubs() =
    repository.getClubClans(clanLevel)
