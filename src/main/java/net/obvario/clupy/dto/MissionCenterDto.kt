/*
 * Top of the mission tree: chest progress, then tabs, which hold sections, which hold missions.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the mission_tabs key to missionTabs.
 */
@Keep
data class MissionCenterDto(
    @SerializedName("chests") val chests: SeasonProgressDto,
    @SerializedName("mission_tabs") val missionTabs: List<MissionTabDto>,
)
