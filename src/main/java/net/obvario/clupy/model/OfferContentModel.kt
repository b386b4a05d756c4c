package net.obvario.clupy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a special offer shows: its urgency line, image, timer icon, rewards text and price.
 */
@Parcelize
data class OfferContentModel(
    val tile: String,
    val backImage: String,
    val timerIconUrl: String?,
    val rewardsText: String,
    val price: OfferPriceModel
) : Parcelable
