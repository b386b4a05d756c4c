/*
 * One news tab, where only title is non-null and isDefault defaults to false.
 */
package com.bravito.setting.model

data class NewsTabSettingModel(
    val type: String?,
    val title: String,
    val path: String?,
    val isDefault: Boolean = false
)
