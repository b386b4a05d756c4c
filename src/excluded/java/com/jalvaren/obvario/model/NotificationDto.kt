package com.jalvaren.obvario.model

import com.jalvaren.obvario.controller.tv.model.TvProgram
import net.obvario.clupy.dto.ClupyNotificationDto
import unnamed.Json
import unnamed.PropertyMarker
import unnamed.nu2

/**
 * Push payload that can carry any notification kind; most payload fields are nullable so one class
 * fits them all. Numeric fields default to -1 when the key is absent, so callers should read
 * negatives as unset rather than as an id, time or duration. showSettings is the only flag
 * defaulting to true, and news is the only mutable property.
 */
data class NotificationDto(
    @Json("NEW_TYPE") val type: Int = -1,
    @Json("NOTIFICATION_ID") val notificationId: Int = -1,
    @property:PropertyMarker @Json("TITLE") val defaultTitle: String? = null,
    @property:PropertyMarker @Json("DESCRIPTION") val defaultDescription: String? = null,
    @Json("LOCALIZED_TITLES") val localizedTitles: Map<String, String>? = null,
    @Json("LOCALIZED_DESCRIPTIONS") val localizedDescriptions: Map<String, String>? = null,
    @Json("INTENT") val intent: String? = null,
    @Json(value = "silent", alternate = ["SILENT"]) val isSilent: Boolean = false,
    @Json("MATCH") val match: Match? = null,
    @Json("expiration") val headsUpExpiration: Int = -1,
    @Json("bottom_nav_type") val bottomTabType: String? = null,
    @Json(value = "news", alternate = ["data"])
    var news: News? = null,
    @Json("heads_up") val isHeadsUp: Boolean = false,
    @Json("show_setting") val showSettings: Boolean = true,
    @Json("comment") val commentInfo: CommentInfo? = null,
    @Json("player") val player: Player? = null,
    @Json("SENT_AT") val sentAt: Long = -1,
    @Json("EXPIRE_IN") val expireInSeconds: Long = -1,
    @Json("POLL") val poll: Poll? = null,
    @Json("PROGRAM") val tvProgram: TvProgram? = null,
    @Json(value = "wall_note", alternate = ["WALL_NOTE"])
    val wallNote: NoteNotificationPayloadDto? = null,
    @Json(value = "event") val event: PushUpdate<nu2>? = null,
    @Json(value = "actions", alternate = ["ACTIONS"]) val actions: List<Action>? = null,
    @Json(value = "cloopy", alternate = ["CLOOPY"]) val clupyPayload: ClupyNotificationDto? = null,
    @Json(value = "large_icon", alternate = ["image"]) val largeIcon: String? = null,
    @Json(value = "chat", alternate = ["CHAT"]) val chat: PushUpdate<ChitChatMessageDto>? = null,
    @Json("transfer") val transfer: TransferPushDto? = null,
)
