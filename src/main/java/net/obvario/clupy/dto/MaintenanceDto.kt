/*
 * Holds the down flag and an optional message, read from JSON keys of the same names.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MaintenanceDto(
    @SerializedName("down") val down: Boolean,
    @SerializedName("message") val message: String?
)
