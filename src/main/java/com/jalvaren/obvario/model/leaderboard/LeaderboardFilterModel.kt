/*
 * Leaderboard filter option: an Int id plus the title that Titled declares.
 */
package com.jalvaren.obvario.model.leaderboard

import unnamed.Titled

data class LeaderboardFilterModel(val id: Int, override val title: CharSequence) : Titled
