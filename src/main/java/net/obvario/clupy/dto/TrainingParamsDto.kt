/*
 * Wraps a list of training parameter entries in one object.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class TrainingParamsDto(
    val params: List<TrainingParamDto>
)
