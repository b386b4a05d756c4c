/*
 * Describes one tab built from data: its url, title, logo images and tint, optional outside links,
 * an enable flag, and En and Fa variants of url and title.
 */
package com.bravito.setting.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * The JSON key force_enable fills enabled, which is false when no value is passed.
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
    @Expose
    val urlEn: String? = null,
    @Expose
    val urlFa: String? = null,
    @Expose
    val titleEn: String? = null,
    @Expose
    val titleFa: String? = null,
)
