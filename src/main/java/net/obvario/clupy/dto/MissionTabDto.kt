/*
 * Names one mission tab with its category number and its sections.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class MissionTabDto(
    val title: String,
    val category: Int,
    val sections: List<MissionSectionDto>
)
