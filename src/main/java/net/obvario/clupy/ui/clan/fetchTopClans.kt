/*
 * Loads the top clans list straight from the clan repository.
 */
package net.obvario.clupy.ui.clan

internal suspend fun ClupyClanViewModel.fetchTopClans() = clanRepository.getTopClans()
