/*
 * Asks the repository to create the named clan for the session's club.
 */
package net.obvario.clupy.ui.clan

internal suspend fun ClupyClanViewModel.createClanRequest(clanName: String) =
    clanRepository.createClan(clanName, session.clubId)
