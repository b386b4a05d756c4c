/*
 * Carries one special offer as Gson reads it from JSON: prices as numbers and as text, discount,
 * image, payment gateway, countdown and first-view seconds, and light and dark gradient colors
 * with a pattern overlay. Some properties differ from their JSON keys, so title fills rewardsText,
 * urgency_text fills tile, first_view_seconds fills forcedViewSeconds and remaining_time_icon
 * fills timerIconUrl.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its fields through code shrinking so that Gson can still find them by
 * reflection.
 */
@Keep
data class SpecialOfferDto(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val rewardsText: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("original_price") val originalPrice: Int,
    @SerializedName("final_price") val finalPrice: Int,
    @SerializedName("original_price_text") val originalPriceText: String?,
    @SerializedName("final_price_text") val finalPriceText: String?,
    @SerializedName("discount") val discount: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("preferred_gateway") val preferredGateway: String,
    @SerializedName("is_redeemable") val isRedeemable: Boolean?,
    @SerializedName("urgency_text") val tile: String?,
    @SerializedName("remaining_time") val remainingTimeSeconds: Long?,
    @SerializedName("first_view_seconds") val forcedViewSeconds: Int?,
    @SerializedName("gradient_start_color") val gradientStartColor: String?,
    @SerializedName("gradient_end_color") val gradientEndColor: String?,
    @SerializedName("gradient_dark_start_color") val gradientDarkStartColor: String?,
    @SerializedName("gradient_dark_end_color") val gradientDarkEndColor: String?,
    @SerializedName("pattern_url") val patternUrl: String?,
    @SerializedName("pattern_alpha") val patternAlpha: Int?,
    @SerializedName("remaining_time_icon") val timerIconUrl: String?,
)
