/*
 * Wraps a list of seen-state records for menu items as one value.
 */
package com.bravito.setting.model

data class SettingsMenuItemSharedPrefs(
    val items: List<SettingsMenuItemSharedPref>
)
