/*
 * Wraps a scout's report items in one non-null list.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyScoutReportsDto(

    val reports: List<AcademyScoutReportItemDto>,
)
