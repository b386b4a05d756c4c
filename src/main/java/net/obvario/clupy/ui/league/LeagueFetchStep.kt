package net.obvario.clupy.ui.league

import com.bravito.network.util.map
import com.bravito.network.util.rawData
import net.obvario.clupy.dto.ClubLeaderboardDto
import unnamed.ClupyLeagueViewModel
import unnamed.safeApiCall

/**
 * تبدیل خروجی درخواست لیگ به مدل لیگ
 *
 * @param[leagueId] شناسه‌ی لیگ
 * @param[state] وضعیت صفحه‌ی لیگ
 */
internal suspend fun fetchLeagueStep(
    leagueId: Int?,
    state: ClupyLeagueViewModel
) = safeApiCall { fetchLeagueRequest(leagueId, state) }
    .rawData<ClubLeaderboardDto>()
    .map { leaderboard -> leaderboard.toLeaderboard(state) }
