/*
 * Maps the JSON settings field to AppSettings, null when the field is absent.
 */
package com.bravito.setting.model

import com.google.gson.annotations.SerializedName

data class AppSettingsWrapper(
    @SerializedName("settings") val appSettings: AppSettings?,
)
