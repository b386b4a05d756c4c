// What the my-cup screen reads by its own names: the density helper, its confirm actions (LeaveCupHandler, PromoteCupHandler) and a cup promotion's state.
package net.obvario.clupy.ui.cup.mycup

import android.view.ViewGroup
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.Promotion
import unnamed.DensityUtils

internal object Dimensions {
    fun dp(dp: Int) = DensityUtils.dpToPx(dp)

    /** Lets the list draw its rows' shadows into its padding. */
    fun disableClipToPadding(group: ViewGroup) {
        group.clipToPadding = false
    }
}

/** Leaving confirmed. */
typealias ExitConfirmAction = LeaveCupHandler

/** Promoting confirmed. */
typealias PromotionConfirmAction = PromoteCupHandler

/** Whether the cup is promoted now. */
internal val Promotion.isActivated: Boolean get() = isPromoted

/** How long a promotion lasts, as the screen writes it. */
internal val Promotion.duration: String get() = formatTime()

/** What a promotion costs. */
internal val Promotion.cost: Assets get() = price
