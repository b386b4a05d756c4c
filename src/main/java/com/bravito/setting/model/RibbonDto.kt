/*
 * Describes a ribbon's text, link, icon, colors and display flags as parsed from JSON by Gson.
 */
package com.bravito.setting.model

import com.google.gson.annotations.SerializedName

/**
 * The text property also accepts the JSON key label, and intent also accepts deeplink.
 */
data class RibbonDto(
    @SerializedName(value = "text", alternate = ["label"]) val text: String,
    @SerializedName(value = "intent", alternate = ["deeplink"]) val intent: String? = null,
    val icon: String? = null,
    val color: String? = null,
    val backgroundColor: String? = null,
    val moreText: String? = null,
    val hasMore: Boolean = false,
    val forOtherDays: Boolean = false,
    val isLive: Boolean = false,
    val liveColor: String? = null
)
