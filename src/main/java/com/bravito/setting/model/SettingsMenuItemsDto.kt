/*
 * Wraps the list of menu item records in a single container object.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

@Keep
data class SettingsMenuItemsDto(
    val items: List<SettingsMenuItemDto>
)
