/*
 * Label, deeplink and color for a button, enabled only when label and deeplink are both non-null.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

@Keep
data class LivescoreFabSettings(
    val label: String?,
    val deeplink: String?,
    val color: String?
) {
    val isEnabled: Boolean
        get() = label != null && deeplink != null
}
