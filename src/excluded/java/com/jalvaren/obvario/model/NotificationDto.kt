/*
 * Describes the JSON body of a push notification as one Gson-mapped value: its type and id,
 * default and per-locale texts, display flags, timing, and optional payload objects for kinds of
 * content such as match, poll, chat or transfer.
 */
package com.jalvaren.obvario.model

import com.jalvaren.obvario.controller.tv.model.TvProgram
import net.obvario.clupy.dto.ClupyNotificationDto
import com.google.gson.annotations.SerializedName
import unnamed.PropertyMarker
import unnamed.nu2

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * Gson leaves keys missing from the JSON at these values: -1 for numbers, null for texts and
 * payloads, and false for flags except showSettings, which stays true. Where alternate is given,
 * Gson accepts either spelling, for example "SILENT" or "silent"; if both appear, the later key in
 * the JSON wins. news is the only var, so it can be replaced after parsing.
 */
data class NotificationDto(
    @SerializedName("NEW_TYPE") val type: Int = -1,
    @SerializedName("NOTIFICATION_ID") val notificationId: Int = -1,
    @property:PropertyMarker @SerializedName("TITLE") val defaultTitle: String? = null,
    @property:PropertyMarker @SerializedName("DESCRIPTION") val defaultDescription: String? = null,
    @SerializedName("LOCALIZED_TITLES") val localizedTitles: Map<String, String>? = null,
    @SerializedName("LOCALIZED_DESCRIPTIONS") val localizedDescriptions: Map<String, String>? = null,
    @SerializedName("INTENT") val intent: String? = null,
    @SerializedName(value = "silent", alternate = ["SILENT"]) val isSilent: Boolean = false,
    @SerializedName("MATCH") val match: Match? = null,
    @SerializedName("expiration") val headsUpExpiration: Int = -1,
    @SerializedName("bottom_nav_type") val bottomTabType: String? = null,
    @SerializedName(value = "news", alternate = ["data"])
    var news: News? = null,
    @SerializedName("heads_up") val isHeadsUp: Boolean = false,
    @SerializedName("show_setting") val showSettings: Boolean = true,
    @SerializedName("comment") val commentInfo: CommentInfo? = null,
    @SerializedName("player") val player: Player? = null,
    @SerializedName("SENT_AT") val sentAt: Long = -1,
    @SerializedName("EXPIRE_IN") val expireInSeconds: Long = -1,
    @SerializedName("POLL") val poll: Poll? = null,
    @SerializedName("PROGRAM") val tvProgram: TvProgram? = null,
    @SerializedName(value = "wall_note", alternate = ["WALL_NOTE"])
    val wallNote: NoteNotificationPayloadDto? = null,
    @SerializedName(value = "event") val event: PushUpdate<nu2>? = null,
    @SerializedName(value = "actions", alternate = ["ACTIONS"]) val actions: List<Action>? = null,
    @SerializedName(value = "cloopy", alternate = ["CLOOPY"]) val clupyPayload: ClupyNotificationDto? = null,
    @SerializedName(value = "large_icon", alternate = ["image"]) val largeIcon: String? = null,
    @SerializedName(value = "chat", alternate = ["CHAT"]) val chat: PushUpdate<ChitChatMessageDto>? = null,
    @SerializedName("transfer") val transfer: TransferPushDto? = null,
)
