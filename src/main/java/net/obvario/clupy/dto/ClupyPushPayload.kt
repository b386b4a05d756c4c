/*
 * A push message with an integer type and its data kept as a Gson JsonObject.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class ClupyPushPayload(
    val type: Int,
    val data: JsonObject
)
