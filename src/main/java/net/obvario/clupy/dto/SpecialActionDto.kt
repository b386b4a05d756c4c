/*
 * Holds one special action that Gson reads from the JSON keys type, title, payload and action_url.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpecialActionDto(
    @SerializedName("type") val type: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("payload") val payload: String?,
    @SerializedName("action_url") val actionUrl: String?,
) {
    /**
     * Takes payload first, then actionUrl, and returns an empty string when both are null.
     */
    val resolvedPayload: String
        get() = payload ?: actionUrl ?: ""
}
