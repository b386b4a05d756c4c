package com.bravito.setting.model

import unnamed.bt4

/**
 * Only text is required; every other field defaults to null or false.
 */
data class RibbonDto(
    @bt4(value = "text", alternate = ["label"]) val text: String,
    @bt4(value = "intent", alternate = ["deeplink"]) val intent: String? = null,
    val icon: String? = null,
    val color: String? = null,
    val backgroundColor: String? = null,
    val moreText: String? = null,
    val hasMore: Boolean = false,
    val forOtherDays: Boolean = false,
    val isLive: Boolean = false,
    val liveColor: String? = null
)
