package net.obvario.clupy.ui.clubSearch

import unnamed.ClubSearchViewModel

/** Call the suspend service search function. */
internal suspend fun ClubSearchViewModel.searchQuery(query: String) = clubService.search(query)
