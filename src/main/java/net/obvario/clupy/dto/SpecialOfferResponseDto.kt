/*
 * Wraps a nullable list of special offers with a nullable cache lifetime in seconds.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpecialOfferResponseDto(
    @SerializedName("cache_time") val cacheTimeSeconds: Long?,
    @SerializedName("packages") val packages: List<SpecialOfferDto>?,
)
