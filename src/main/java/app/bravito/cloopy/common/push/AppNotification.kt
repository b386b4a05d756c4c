/*
 * Holds a push notification read by Gson, where the JSON keys "desc" and "ic" map to description
 * and icon. The getters look up text by language code and return null when the map or that entry
 * is absent.
 */
package app.bravito.cloopy.common.push

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import net.obvario.clupy.dto.ClupyNotificationDto

@Keep
data class AppNotification(
    val id: Int,
    val title: Map<String, String>?,
    @SerializedName("desc")
    val description: Map<String, String>?,
    @SerializedName("ic")
    val icon: String?,
    val data: ClupyNotificationDto?,
) {
    fun getDescription(language: String): String? {
        return description?.get(language)
    }

    fun getTitle(language: String): String? {
        return title?.get(language)
    }
}
