/*
 * Holds TV promotion settings, with every field given a default.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

@Keep
data class TvPromotion(
    val enabled: Boolean = false,
    val message: String? = null,
    val cooldownHours: Int = 0,
    val delaySeconds: Int = 0,
    val direction: PromotionDirection = PromotionDirection.BOTTOM,
    val deeplink: String? = null
) {
    /**
     * Showable only when enabled and the message contains non-whitespace text.
     */
    fun isShowable() = enabled && !message.isNullOrBlank()
}
