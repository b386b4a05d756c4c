package com.bravito.setting.model

import com.google.gson.annotations.SerializedName
import unnamed.wf1

/**
 * Only url, title and logoUrl lack defaults, so every instance must supply them; enabled starts
 * false.
 */
data class DynamicTab(
    val outsideLinks: List<String>? = null,
    val url: String,
    val title: String,
    val logoUrl: String,
    val selectedLogoUrl: String? = null,
    val logoName: String? = null,
    @SerializedName("force_enable")
    val enabled: Boolean = false,
    val logoTintColor: String? = null,
    @wf1
    val urlEn: String? = null,
    @wf1
    val urlFa: String? = null,
    @wf1
    val titleEn: String? = null,
    @wf1
    val titleFa: String? = null,
)
