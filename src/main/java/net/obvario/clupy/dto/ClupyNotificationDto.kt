/*
 * Notification type, id, optional deep link and actions.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalvaren.obvario.model.ActionDto

/**
 * The deeplink field is read from a deeplink or an intent key.
 */
@Keep
data class ClupyNotificationDto(
    val type: Int,
    val id: Long,
    @SerializedName(value = "deeplink", alternate = ["intent"])
    val deeplink: String?,
    val actions: List<ActionDto>?
)
