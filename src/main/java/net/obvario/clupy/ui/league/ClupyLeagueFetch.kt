package net.obvario.clupy.ui.league

import com.bravito.network.util.dispatch
import unnamed.ClupyLeagueViewModel

/**
 * فچ کردن لیگ توی یک [dispatch] امن
 *
 * @param[state] وضعیت صفحه‌ی لیگ
 */
internal suspend fun fetchLeague(state: ClupyLeagueViewModel) {
    // The saved "league_id" argument wins over the user's club league; if both are null, the start
    // request is used.
    val leagueId = state.savedStateHandle.get<Int>("league_id")
        ?: state.clubRepository.club?.league?.id
    state.leagueResult.dispatch {
        fetchLeagueStep(leagueId, state)
    }
}
