package net.obvario.clupy.ui.league

import com.bravito.network.response.BaseResponse
import unnamed.ClupyLeagueViewModel

/**
 * درخواست به مسیر مناسب لیگ بر اساس شناسه‌ی لیگ
 *
 * @param[leagueId] شناسه‌ی لیگ
 * @param[state] وضعیت صفحه‌ی لیگ
 */
internal suspend fun fetchLeagueRequest(
    leagueId: Int?,
    state: ClupyLeagueViewModel
): BaseResponse<*> = when {
    // A null or non-positive id falls back to the league start; a positive id gets standings only
    // when showStandings is set.
    leagueId == null -> state.api.getLeagueStart()
    leagueId > 0 && state.showStandings -> state.api.getLeagueStanding(leagueId)
    leagueId > 0 -> state.api.getLeague(leagueId)
    else -> state.api.getLeagueStart()
}
