// The special offer's model as its dialog (SpecialOfferDialogFragment) names it.
package net.obvario.clupy.ui.specialOffer

import android.graphics.Color
import android.os.SystemClock
import net.obvario.clupy.model.OfferConfigModel
import net.obvario.clupy.model.OfferContentModel
import net.obvario.clupy.model.OfferPriceModel

internal val OfferContentModel.title: String get() = tile
internal val OfferContentModel.imageUrl: String get() = backImage
internal val OfferContentModel.iconUrl: String? get() = timerIconUrl
internal val OfferContentModel.rewards: String get() = rewardsText

internal val OfferPriceModel.discountPercent: Int get() = percents
/** The price to pay, as text. */
internal val OfferPriceModel.finalPrice: String get() = discountPriceText

/** Seconds left until the offer ends (its end is on the elapsedRealtime clock). */
internal val OfferConfigModel.endsIn: Long get() = (endDateRelative - SystemClock.elapsedRealtime()) / 1000
/** Seconds the dialog stays before it can be closed. */
internal val OfferConfigModel.closeDelay: Int get() = forceSeconds

/** The server's colour text (#RRGGBB or #AARRGGBB) as a colour; [fallback] when missing or unreadable. */
internal fun String?.toColorOr(fallback: Int): Int =
    this?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: fallback

/** The view model's billing value (its purchase guard). */
internal val SpecialOfferViewModel.billing: Lazy<Any?> get() = purchaseGuard
