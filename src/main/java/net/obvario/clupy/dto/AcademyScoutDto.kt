/*
 * Describes one academy scout: scores, income, report limits and day counts, several of them
 * nullable.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyScoutDto(
    val id: Int,

    val name: String?,

    val score: Float,

    val judgmentScore: Float,

    val levels: List<Int>?,

    val income: AssetsDto,

    val reportLimit: Int,

    val searchingDays: Int,

    val status: Int?,

    val reportReadyIn: Int?,

    val reportExpiresIn: Int?,

    val remainingDays: Int?,
)
