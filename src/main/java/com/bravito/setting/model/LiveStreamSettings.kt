/*
 * Groups live-stream playback settings (buffering, bitrate adaptation, networking, retries, images
 * and picture-in-picture) in one immutable data class. Every constructor parameter has a default,
 * so omitted fields fall back to set values, and the companion returns an instance built only from
 * those defaults.
 */
package com.bravito.setting.model

import com.google.gson.annotations.SerializedName

/**
 * Nullable fields default to null; Ms fields are milliseconds, so both buffer bounds default to
 * 120_000 ms, two minutes. Gson names pipOnBack "pip_on_back_2".
 */
data class LiveStreamSettings constructor(
    val deviceTokenUrl: String? = null,
    val deviceParams: Map<String, String>? = null,
    val streamParams: Map<String, String>? = null,
    val livestreamNewsImage: String? = null,
    val livestreamMatchImage: String? = null,
    val pauseableLive: Boolean = true,
    val seekableLive: Boolean = false,
    val secondsToStartHoursThreshold: Int = DEFAULT_SECONDS_TO_START_HOURS_THRESHOLD,
    val minBufferMs: Int = 120_000,
    val maxBufferMs: Int = 120_000,
    val bufferForPlaybackMs: Int = 2000,
    val bufferForPlaybackAfterRebufferMs: Int = 4000,
    val onlyReadCache: Boolean = true,
    val networkingTimeoutMs: Int = 3000,
    val minDurationForQualityIncreaseMs: Int = 5000,
    val maxDurationForQualityDecreaseMs: Int = 5000,
    val minDurationToRetainAfterDiscardMs: Int = 5000,
    val bandwidthFraction: Float = 0.9f,
    val initialBitrateEstimate: Int = 100_000,
    val useCronetForNetworking: Boolean = true,
    val reuseBandwidthMeter: Boolean = true,
    val liveRetryCount: Int? = null,
    val retryCount: Int? = null,
    val playbackReportingSetting: PlaybackReportingSetting = PlaybackReportingSetting(),
    val tvPromotion: TvPromotion? = null,
    @field:SerializedName("pip_on_back_2") val pipOnBack: Boolean? = null
) {
    companion object {
        private const val DEFAULT_SECONDS_TO_START_HOURS_THRESHOLD = 3
        /**
         * Builds a new instance on each call; as a data class, any two results compare equal.
         */
        fun getDefaultLiveStreamSettings(): LiveStreamSettings {
            return LiveStreamSettings()
        }
    }
}
