/*
 * Groups missions under an optional title, with the expires_at value kept as unparsed text.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MissionSectionDto(
    val title: String?,
    @SerializedName("expires_at") val expiresAt: String?,
    val missions: List<MissionDto>
)
