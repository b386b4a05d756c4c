/*
 * Shows the prizes of a gift as a row of pill labels. The ShopItem stored under "GIFT" in the
 * arguments supplies its content Assets. When that parcel is absent or its content is null, an
 * empty Assets() is used instead. Coins and gems are handled in that order. Each amount above zero
 * adds one label with a bold number and an inline icon, so nothing is added when neither is
 * positive.
 */
package net.obvario.clupy.ui.shop

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.TextViewFont
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.ShopItem
import unnamed.FragmentClubDailyGiftAlertBinding
import unnamed.appendInlineIconPlaceholder
import unnamed.dp
import unnamed.getParcelableCompat
import unnamed.horizontal
import unnamed.resolveDrawable
import unnamed.viewBinding

class GiftAlertDialog : Hilt_GiftAlertDialog(R.layout.fragment_club_daily_gift_alert) {
    companion object

    private val binding: FragmentClubDailyGiftAlertBinding by viewBinding(FragmentClubDailyGiftAlertBinding::bind, null)

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.prizesContainer.also { container ->
            val items = requireArguments().getParcelableCompat("GIFT", ShopItem::class.java)?.content
                ?: Assets()
            // The array order sets the display order: coins first, then gems.
            arrayOf(
                items.coins to R.drawable.ic_club_coin,
                items.gems to R.drawable.ic_club_gem,
            ).forEach { (amount, iconRes) ->
                if (amount > 0) {
                    val item = TextViewFont(container.context).also { tv ->
                        val builder = SpannableStringBuilder().apply {
                            // Number
                            val boldSpan = StyleSpan(Typeface.BOLD)
                            // start is taken before appending, so the bold span covers only the
                            // number. With an empty builder, start is 0 and the span ends at the
                            // length after the append.
                            val start = length
                            append(amount.horizontal())
                            setSpan(boldSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                            // Icon
                            appendInlineIconPlaceholder(
                                icon = tv.context.resolveDrawable(iconRes)!!,
                                iconSize = dp(18),
                                paddingEnd = dp(4)
                            )
                        }
                        // Hands the view an immutable copy of the builder's text and spans.
                        tv.text = SpannedString(builder)
                        // Replaces only the horizontal padding and keeps the view's own top and
                        // bottom padding.
                        tv.setPaddingRelative(
                            /* start = */ dp(8),
                            /* top = */ tv.paddingTop,
                            /* end = */ dp(8),
                            /* bottom = */ tv.paddingBottom
                        )
                        // -2 is WRAP_CONTENT for both width and height.
                        tv.layoutParams = ViewGroup.MarginLayoutParams(-2, -2).apply {
                            marginStart = dp(16)
                            marginEnd = dp(16)
                        }
                        tv.background =
                            tv.context.resolveDrawable(R.drawable.bg_club_full_rounded_shape)!!
                    }
                    // Labels are appended to the container in array order.
                    container.addView(item)
                }
            }
        }
    }

    /**
     * Reports a height fraction of 0f to the base class.
     */
    override fun getHeightFraction(): Float = 0f
}
