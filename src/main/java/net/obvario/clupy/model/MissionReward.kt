package net.obvario.clupy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One reward of a mission or a season milestone: its icon's address and its title, both as the
 * server sends them (either may be missing).
 */
@Parcelize
data class MissionReward(
    val iconUrl: String?,
    val title: String?
) : Parcelable
