/*
 * Holds the app's remote configuration as one object, with each feature area in its own nested
 * settings type. Gson annotations map JSON keys onto these fields, so one JSON document fills the
 * whole tree. Every field is nullable, so a section missing from the JSON stays null and callers
 * must check it.
 */
package com.bravito.setting.model

import com.bravito.setting.model.ads.AdSettings
import com.bravito.setting.model.ads.ClupySettings
import com.bravito.setting.model.ads.ForceUpdate
import com.bravito.setting.model.ads.OptionalTabSettings
import com.jalvaren.obvario.model.BannerDto
import com.google.gson.annotations.SerializedName

/**
 * On reading, live stream settings come from "live_stream_settings" or "tva_live", the Clupy
 * settings from any of three keys, and the other renamed fields from "ads" and "async_notif". If
 * one JSON object holds more than one of these keys, Gson keeps the value it reads last. The
 * update field is a var, so it can be replaced after parsing.
 */
data class AppSettings(
    var update: ForceUpdate?,
    val settings: Settings?,
    @SerializedName("ads")val adSettings: AdSettings?,
    @SerializedName("live_stream_settings", alternate = ["tva_live"]) val liveStreamSettings: LiveStreamSettings?,
    val paymentSettings: PaymentSettings?,
    val challengeUpdate: ForceUpdate?,
    val firebaseProxy: ProxyConfig?,
    val challengeSettings: ChallengeSettings?,
    val dynamicTab: DynamicTab?,
    val newsSettings: NewsSetting?,
    @SerializedName("cluby_settings", alternate = ["cluby_config", "clupy_settings"]) val clupySettings: ClupySettings?,
    val inAppReviewSettings: InAppReviewSettings?,
    val livePollSettings: LivePollSettings?,
    val themeSettings: ThemeSettings?,
    val quizRoyalSettings: QuizRoyalSettings?,
    val goalHintSettings: GoalHintSettings?,
    val mediaSettings: MediaSettings?,
    val remoteConfigerSettings: RemoteConfigerSettings?,
    val cachingSettings: CachingSettings?,
    val images: Map<String, String>?,
    val profileBanner: BannerDto?,
    val storyChat: ChatDto?,
    val menuBanner: BannerDto?,
    val menuItems: SettingsMenuItemsDto?,
    val ribbon: RibbonDto?,
    val optionalTab: OptionalTabSettings?,
    val chatSettings: ChatSettings?,
    val notificationSettings: NotificationSettings?,
    @SerializedName("async_notif") val asyncNotification: AsyncNotification?,
    val livescoreFabSettings: LivescoreFabSettings?,
    val matchPromotionButtonSetting: MatchPromotionButtonSetting?,
    val livescoreSettings: LiveScoreSettings?
)
