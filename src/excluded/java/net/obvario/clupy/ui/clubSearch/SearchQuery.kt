package net.obvario.clupy.ui.clubSearch

/** Call the suspend service search function. */
internal suspend fun ClubSearchViewModel.searchQuery(query: String) = clubService.searchClubs(query)
