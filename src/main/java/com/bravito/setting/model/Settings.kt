/*
 * Holds app configuration as plain values (texts, URLs, feature flags, cache times, colors and
 * report reasons) that Gson builds from JSON. Every constructor parameter has a default, so Kotlin
 * also emits a no-argument constructor, and any key missing from the JSON keeps its default.
 * Properties with @SerializedName read snake_case keys. The others are read under their property
 * name unless the Gson instance sets a naming policy. Only initThrottleTime and fcmPeriodMs are
 * var and can be changed after parsing; use copy() for other changes.
 */
package com.bravito.setting.model

import com.google.gson.annotations.SerializedName

/**
 * Most flags default to false, but showTransfer and showLiveStream default to true.
 * nicknameChangePeriod defaults to -1, and pubsubServices defaults to a one-element set. Because
 * pubsubServices is nullable, an explicit JSON null replaces that default with null, so readers
 * must handle null.
 */
data class Settings(
    val landing: String? = null,
    val defaultTab: String? = null,
    val leaderboardTitle: String? = null,

    val logoTypeUrl: String? = null,
    val newsVideosUrl: String? = null,

    @SerializedName("iban_check_available")
    val isIbanCheckAvailable: Boolean = false,

    val showTransfer: Boolean = true,

    val showLikeButtons: Boolean? = null,
    val likeNewsCacheTime: Long? = null,
    val likeMatchVideosCacheTime: Long? = null,
    val challengeRulesVersion: Int? = null,

    val profileInviteMessage: String? = null,
    val profileInviteButtonText: String? = null,
    val showProfileInvite: Boolean? = null,
    val fastPredictionCacheTime: Long? = null,
    val pushpalangUrl: String? = null,

    @SerializedName("active_pubsub_services")
    val pubsubServices: Set<String>? = setOf("firebase"),

    @SerializedName("show_support") val showUserSupport: Boolean = false,
    @SerializedName("nickname_change_period") val nicknameChangePeriod: Int = -1,
    @SerializedName("pip_enabled") val isPipEnabled: Boolean = false,
    @SerializedName("force_show_news") val isForceShowNews: Boolean = false,
    @SerializedName("next_video_timeout") val nextVideoTimeout: Int? = null,
    @SerializedName("video_hint_overlay") val videoHintOverlay: String? = null,
    @SerializedName("news_min_watch_time_ratio") val newsMinWatchTimeRatio: Float? = null,
    @SerializedName("match_min_watch_time_ratio") val matchMinWatchTimeRatio: Float? = null,
    @SerializedName("show_live_stream") val showLiveStream: Boolean = true,
    val showCommentLimitTooltip: Boolean = false,
    @SerializedName("report_reasons") val commentReportReasons: List<ReportReason>? = null,
    @SerializedName("user_report_reasons") val userReportReasons: List<ReportReason>? = null,
    val sortAndFilterEnabled: Boolean = false,
    @SerializedName("tos_message") val tosMessage: String? = null,
    val isLivePollEnabled: Boolean = false,
    var initThrottleTime: Long? = null,
    var fcmPeriodMs: Long? = null,
    @SerializedName("analytic_sample_rate") val analyticSampleRate: Float? = null,
    @SerializedName("is_old_video_details") val isOldVideoDetails: Boolean = false,
    val useSourceUrl: Boolean = false,
    val useVideoBottomSheet: Boolean = false,

    val isTransferDetailEnabled: Boolean = false, // transfer detail page
    val predictionLeaguesName: String? = null,

    val otpLength: Int? = null,
    val lineupScoreColors: Map<String, String>? = null,
    val motmColor: String? = null,
)
