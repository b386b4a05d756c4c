/*
 * Holds the display details for one named theme; every field except name may be null.
 */
package com.bravito.setting.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * With Gson, horizontalNewsListBackground is read from and written to the JSON key hor_news_back.
 */
@Keep
data class ThemeSpecSettings(
    val name: String,
    val icon: String?,
    val logoType: String?,
    val title: String?,
    val themeChangedOverflowTooltipText: String? = null,
    val receptionDialogTitle: String? = null,
    val receptionDialogBody: String? = null,
    @SerializedName("hor_news_back") val horizontalNewsListBackground: String? = null,
)
