/*
 * Holds ad configuration as a data class whose fields mostly default to null or false, with four
 * provider flags bound to snake_case JSON keys through Gson's SerializedName. Its two methods only
 * read this state: one checks the provider flags and the other looks up a per-zone entry by name.
 */
package com.bravito.setting.model.ads

import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only except companionAdSwitchTimeout and companionAdEnterAlways, which
 * can be reassigned after construction.
 */
data class AdSettings(
    val firstAdPosition: Int? = null,
    val adPositionPeriod: Int? = null,
    val prerollVisibilityChance: Int? = null,
    val prerollVisibilityCount: Int? = null,
    val prerollSleepTime: Int? = null,
    val prerollMaxOffset: Int? = null,
    val tapsellNativeVisibilityCount: Int? = null,
    val matchAdPosition: Int? = null,
    val matchAdSleepTime: Int? = null,
    val matchAdViewholderSleepTime: Int? = null,
    val matchAdMaxCount: Int? = null,
    val showAfterMatchStart: Boolean? = null,
    val zoneSettings: List<AdZoneSetting>? = null,
    @SerializedName("tapsell_plus_enabled")
    val isTapsellPlusEnabled: Boolean = false,
    @SerializedName("affiliation_ad_enabled")
    val isAffiliationAdEnabled: Boolean = false,
    val adsBetweenSections: Int = 2,
    @SerializedName("web_view_ad_enabled")
    val isWebViewAdEnabled: Boolean = false,
    val adRefreshTime: Long? = null,
    var companionAdSwitchTimeout: Long? = null,
    var companionAdEnterAlways: Boolean = true,
    @SerializedName("adivery_enabled")
    val isAdiveryEnabled: Boolean = false,
    val adiveryId: String? = null,
    val areNativeAdsRemovable: Boolean = false,
    val blacklistRegex: String? = null,
    val blockBlacklist: Boolean = false,
    val defaultZonesThrottleTime: Long? = null,
    val oneMinutesPlaceholderVideo: String? = null,
    val disablePrerollAnalytics: Boolean = false,
) {
    /**
     * Returns true only when all four provider flags are false, so an instance built with default
     * arguments reports every provider disabled.
     */
    fun areAdProvidersDisabled(): Boolean {
        return !isAdiveryEnabled && !isAffiliationAdEnabled && !isWebViewAdEnabled && !isTapsellPlusEnabled
    }

    /** Finds the setting whose zone name matches [zoneName], ignoring case. */
    fun getZoneSettings(zoneName: String): AdZoneSetting? {
        // Yields null both when zoneSettings is null and when no entry matches; with duplicate
        // names, the first match in list order is returned.
        return zoneSettings?.find {
            it.zoneName.equals(
                zoneName,
                ignoreCase = true
            )
        }
    }
}
