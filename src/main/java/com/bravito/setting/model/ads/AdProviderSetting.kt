/*
 * Holds one ad provider's settings, where the type and enabled fields each accept either of two
 * JSON keys.
 */
package com.bravito.setting.model.ads

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * JvmOverloads gives Java callers constructors that drop trailing defaulted parameters, and every
 * one still needs zone.
 */
@Keep
data class AdProviderSetting @JvmOverloads constructor(
    @SerializedName("provider_name")
    val name: String? = "",
    @SerializedName(value = "type", alternate = ["ad_type"])
    val adType: AdType? = null,
    val zone: String?,
    @SerializedName(value = "is_enabled", alternate = ["enabled"])
    val enabled: Boolean = false,
    val share: Float = 0.0f,
    val serveAsFallback: Boolean = true,
    val refreshingTime: Long? = null,
    val maxPrefetch: Int = 1, //by default cache just 1 item
)
