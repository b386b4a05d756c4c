/*
 * Groups a club's management entries; every field is nullable, so readers must handle each one
 * being absent.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ManagementItemsDto(
    val coach: CoachDto?,
    val coachAssistants: AssistantDto?,
    val gyms: List<GymDto>?,
    val stadiums: List<StadiumDto>?,
    val clan: ClanFacilitiesDto?
)
