package net.obvario.clupy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A special offer's look: the gradient colours for the light and the dark theme (as the server
 * sends them, any may be missing), the pattern image and its alpha (0 to 1).
 */
@Parcelize
data class OfferThemeModel(
    val lightGradientStart: String?,
    val darkGradientStart: String?,
    val lightGradientEnd: String?,
    val darkGradientEnd: String?,
    val patternUrl: String?,
    val patternAlpha: Float
) : Parcelable
