package net.obvario.clupy.ui.clan.cup.create

suspend fun ClanCupCreationViewModel.createCupCall() = run {
    val playerId = clanId
    // Rounds are log2 of the club count, which has to be a power of two
    var remaining = selectedTab
    var rounds = 0
    while (remaining > 1) {
        // An odd count above 1 throws IllegalArgumentException, e.g. 6 halves to 3.
        require(remaining % 2 == 0) { "Number must be a square number" }
        remaining /= 2
        rounds++
    }
    // With selectedTab 8 (8→4→2→1), rounds is 3 and divideTo is 4. A count of 1 or less gives 1.
    val divideTo = 1 + rounds
    repository.createClanCup(
        playerId,
        clanLevel,
        clanId,
        divideTo,
        selectedPage,
        query,
        selectedClubIds.toList()
    )
}
