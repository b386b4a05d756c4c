/*
 * Pairs a parameter string with an integer inc value.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class TrainingParamDto(
    val param: String,
    val inc: Int
)
