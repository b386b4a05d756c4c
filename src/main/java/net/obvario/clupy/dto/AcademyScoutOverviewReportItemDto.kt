/*
 * Pairs a scouted academy player with a minified scout; suggested price, sent request and club may
 * be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyScoutOverviewReportItemDto(
    val id: Int,

    val status: Int,

    val playerDetail: AcademyPlayerDto,

    val scout: MinifiedAcademyScoutDto,

    val reportExpiresIn: Int,

    val suggestedPrice: AssetsDto?,

    val sentRequestId: Int?,

    val club: ClubInfoDto?,
)
