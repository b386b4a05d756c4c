/*
 * Groups the nullable data for a team overview tab: the next match, recent matches, videos,
 * standings and top goal and assist scorers with their competitions.
 */
package com.jalvaren.obvario.model

data class TeamOverviewTabModel(
    val nextMatch: Match?,
    val recentMatches: List<Match>?,
    val videos: List<VideoModel>?,
    val standings: List<GroupStandings>?,
    val topScorerGoal: ScorerModel?,
    val topScorerAssist: ScorerModel?,
    val topScorerCompetitions: List<Competition>?
)
