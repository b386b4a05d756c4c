/*
 * Fatal and nonfatal list-size limits for playback reporting, each defaulting to 5.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

@Keep
data class PlaybackReportingSetting(
    val fatalListLimit: Int = 5, val nonfatalListLimit: Int = 5
)
