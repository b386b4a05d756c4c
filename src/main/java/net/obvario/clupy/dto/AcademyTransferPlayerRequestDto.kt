/*
 * Carries an academy player transfer request with optional suggested price, expiry and club.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyTransferPlayerRequestDto(
    val id: Int,
    val status: Int,
    val playerDetail: AcademyPlayerDto,
    val suggestedPrice: AssetsDto?,
    val expiresIn: Int?,
    val club: ClubInfoDto?
)
