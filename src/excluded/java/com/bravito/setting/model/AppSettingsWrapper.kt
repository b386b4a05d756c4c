package com.bravito.setting.model

import unnamed.JsonKey

/**
 * Maps the JSON key "settings"; appSettings is null when that key is absent.
 */
data class AppSettingsWrapper(
    @JsonKey("settings") val appSettings: AppSettings?,
)
