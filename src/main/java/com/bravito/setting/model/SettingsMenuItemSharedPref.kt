/*
 * Pairs a menu item id with whether it has been seen; both fields are mutable.
 */
package com.bravito.setting.model

data class SettingsMenuItemSharedPref(var id: Int, var hasSeen: Boolean)
