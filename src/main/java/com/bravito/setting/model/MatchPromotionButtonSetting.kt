/*
 * isEnabled is true only when label and deeplink are both non-null; a null color does not affect
 * it.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

@Keep
data class MatchPromotionButtonSetting(
    val label: String?,
    val deeplink: String?,
    val color: String?
) {
    val isEnabled: Boolean
        get() = label != null && deeplink != null
}
