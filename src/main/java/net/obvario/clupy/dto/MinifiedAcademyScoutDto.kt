/*
 * Pairs a numeric id with a name for a shortened scout record.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class MinifiedAcademyScoutDto(
    val id: Int,
    val name: String
)
