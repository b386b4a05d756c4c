/*
 * Records an asset change as integer type, value and status, read from same-named JSON keys.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssetChangeDto(
    @SerializedName("type") val type: Int,
    @SerializedName("value") val value: Int,
    @SerializedName("status") val status: Int
)
