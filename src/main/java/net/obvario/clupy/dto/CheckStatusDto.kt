/*
 * Gson maps the JSON keys status and maintenance onto nullable fields, so either may be absent.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckStatusDto(
    @field:SerializedName(value = "status") val status: String?,
    @field:SerializedName(value = "maintenance") val maintenance: MaintenanceDto?,
)
