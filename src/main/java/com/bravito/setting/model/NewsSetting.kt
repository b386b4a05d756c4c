/*
 * Wraps an optional list of news tab settings; null means no list was given.
 */
package com.bravito.setting.model

data class NewsSetting(
    val newsTabs: List<NewsTabSettingModel>?
)
