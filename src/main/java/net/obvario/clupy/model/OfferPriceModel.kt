package net.obvario.clupy.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A special offer's price: the original and the discounted price, each as text and as a number,
 * and the discount in percent.
 */
@Parcelize
data class OfferPriceModel(
    val originalPriceText: String,
    val originalPrice: Int,
    val discountPriceText: String,
    val discountPrice: Int,
    val percents: Int
) : Parcelable
