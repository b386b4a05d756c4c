/*
 * Parcelable asset count that reports availability while remaining is above zero, or always when
 * isInfinite is set.
 */
package com.jalvaren.obvario.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Asset(
    val name: Int,
    var remaining: Int,
    val isInfinite: Boolean
) : Parcelable {
    val hasAsset: Boolean
        get() = remaining > 0 || isInfinite
}
