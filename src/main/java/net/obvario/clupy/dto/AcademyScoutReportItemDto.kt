/*
 * Describes one scout report on an academy player; unlike the overview item, its expiry may be
 * null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyScoutReportItemDto(

    val id: Int,

    val status: Int,

    val playerDetail: AcademyPlayerDto,

    val suggestedPrice: AssetsDto?,

    val expiresIn: Int?,

    val sentRequestId: Int?,

    val club: ClubInfoDto?,

    )
