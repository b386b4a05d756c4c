/*
 * Groups a capacity number with reserved scouts, report items, and transfer requests both sent and
 * received.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyScoutsOverviewDto(
    val capacity: Int,
    val reservedScouts: List<AcademyScoutDto>,
    val reports: List<AcademyScoutOverviewReportItemDto>,
    val sentRequests: List<AcademyTransferPlayerRequestDto>,
    val incomingRequests: List<AcademyTransferPlayerRequestDto>
)
