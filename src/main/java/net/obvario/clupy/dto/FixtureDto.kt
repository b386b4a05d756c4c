/*
 * Carries only a fixture id, which may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FixtureDto(
    @SerializedName("id") val id: Int?
)
