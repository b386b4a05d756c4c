package net.obvario.clupy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * When a special offer ends (endDateRelative, on the elapsedRealtime clock, in milliseconds) and
 * how many seconds its dialog stays before it can be closed.
 */
@Parcelize
data class OfferConfigModel(
    val endDateRelative: Long,
    val forceSeconds: Int
) : Parcelable
