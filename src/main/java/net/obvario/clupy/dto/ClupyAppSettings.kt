/*
 * App-wide settings plus a string-keyed image map, both nullable.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bravito.setting.model.ads.ClupySettings

/**
 * The settings accept three JSON key spellings.
 */
@Keep
data class ClupyAppSettings(
    @SerializedName(value = "cluby_settings", alternate = ["cluby_config", "clupy_settings"])
    val clupySettings: ClupySettings?,
    val images: Map<String, String>?
)
