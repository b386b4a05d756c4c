/*
 * Tab settings that default to enabled, with a preset default string.
 */
package com.bravito.setting.model.ads

import androidx.annotation.Keep

@Keep
data class OptionalTabSettings(
    val disabled: Boolean = false,
    val default: String? = "entertainmet"
)
