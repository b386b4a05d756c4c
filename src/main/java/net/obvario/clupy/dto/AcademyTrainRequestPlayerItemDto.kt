/*
 * One player entry: an integer id and a list of exps strings.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AcademyTrainRequestPlayerItemDto(
    val id: Int,
    val exps: List<String>,
)
