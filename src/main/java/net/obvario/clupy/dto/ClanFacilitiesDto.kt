/*
 * Holds a clan's facilities; only a nullable gym entry is modelled.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ClanFacilitiesDto(
    val gym: FacilityDto?,
)
