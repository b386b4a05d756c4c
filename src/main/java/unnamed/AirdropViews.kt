// The airdrop result screen's pieces (ClupyAirdropResultFragment): its reward, a pack card, an image load and the reveal animation.
package unnamed

import android.animation.TimeInterpolator
import android.text.Spanned
import android.view.View
import androidx.lifecycle.LifecycleOwner
import net.obvario.clupy.model.ShopItem

/** A claimed airdrop: its title, image and the package it gave (none when it was empty). */
typealias AirdropReward = AirdropItem

/** The lifecycle a dialog's content is observed with (its view's). */
typealias ContentLifecycleOwner = LifecycleOwner

/** A package that grants only coins and gems (redeemed, not bought). */
val ShopItem.isAsset: Boolean
    get() = isRedeemable

/** HTML text (the screens' descriptions and hints) as spans. */
fun String.horizontalHtml(): Spanned = asHtml()

/** The screens' image load (a URL into an ImageView, at a size), under the name the airdrop screen uses. */
typealias ImageRequest = ImageLoadRequest

/** Shows the view growing from nothing to its size and fading in, with [interpolator]. */
fun View.animateIn(interpolator: TimeInterpolator, duration: Long = 400L) {
    scaleX = 0f
    scaleY = 0f
    alpha = 0f
    animate().scaleX(1f).scaleY(1f).alpha(1f).setInterpolator(interpolator).setDuration(duration).start()
}

/** Shows a shop pack (item_club_shop_pack): its label and price. */
class ShopPackBinder(private val binding: ItemClubShopPackBinding) {
    fun bind(item: ShopItem) {
        binding.titleTextView.text = item.label
        binding.priceTextView.text = item.finalPriceText ?: item.finalPrice.toString()
    }
}
