/*
 * Bundles the academy levels with optional sections for one overview.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

/**
 * Squads, scouts, details and training all reuse the same rate, text and hint shape.
 */
@Keep
data class AcademyOverviewDto(
    val levels: List<AcademyDto>,
    val squads: AcademyItemStatsDto?,
    val scouts: AcademyItemStatsDto?,
    val details: AcademyItemStatsDto?,
    val training: AcademyItemStatsDto?,
    val inbox: AcademyInboxDto?,
    val preparation: AcademyPreparationDto?,
)
