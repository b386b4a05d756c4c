/*
 * Holds a start and end pair as strings, either of which may be null.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

@Keep
data class TimeRage(
    val start: String?,
    val end: String?,
)
