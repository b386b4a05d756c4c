/*
 * Parcelable leaderboard summary; logo, caption and endedAt may be null, and endedAt stays a
 * String.
 */
package com.jalvaren.obvario.model.leaderboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeaderboardModel(
    val id: Int,
    val logo: String?,
    val title: String,
    val caption: String?,
    val endedAt: String?,
    val participants: Int
) : Parcelable
