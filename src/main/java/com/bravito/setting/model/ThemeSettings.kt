/*
 * Holds the theme string and an optional list of per-theme specs, null by default.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

@Keep
data class ThemeSettings(
    val theme: String,
    val themesSpecSettings: List<ThemeSpecSettings>? = null,
)
