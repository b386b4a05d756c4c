package com.bravito.setting.model.ads

import com.google.gson.annotations.SerializedName

/**
 * size must match an AdViewSize constant name exactly, case included; adSize resolves it per read,
 * scanning values() each time.
 */
data class AdZoneSetting(
        val zoneName: String,
        val providerSettings: List<AdProviderSetting>?,
        val chance: Float = 0f,
        val shouldFallback: Boolean = false,
        val offset: Int = 0,
        val period: Int = 0,
        val throttleTime: Long? = null,
        @property:Deprecated("old name")
        @SerializedName("ad_size") // old name
        val deprecatedAdSize: AdViewSize? = null,
        val size: String? = null, // new value
        val aspectRatio: Float = 1f
) {
    // An unknown size name yields null; the old field is only used when no size is set
    val adSize: AdViewSize?
        get() = if (size != null) AdViewSize.values().firstOrNull { it.name == size } else deprecatedAdSize
}
