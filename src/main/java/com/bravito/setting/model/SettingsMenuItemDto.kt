/*
 * Holds one settings menu entry and exposes its private id only through itemId.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

@Keep
data class SettingsMenuItemDto(
    private val id: Int,
    val title: String?,
    val drawable: String?,
    val deeplink: String?,
    val hasBadge: Boolean,
) {
    /**
     * Adds 100 to id, so id 5 reads as 105.
     */
    val itemId: Int
        get() = id + 100
}
