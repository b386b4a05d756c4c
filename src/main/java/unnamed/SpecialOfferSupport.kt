// The helpers the special offer dialog (specialOffer/SpecialOfferDialogFragment) calls, in the names it calls them.
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.bravito.cloopy.R
import com.google.android.material.button.MaterialButton
import com.jalvaren.obvario.controller.purchase.Product
import com.jalvaren.obvario.controller.purchase.PurchaseOverlayActivity
import com.jalvaren.obvario.controller.purchase.PurchaseState
import java.util.Locale
import net.obvario.clupy.ui.specialOffer.SpecialOfferDialogFragment

/** How a product bought through the purchase overlay ended: paid (with a title to show), or failed with a message. */
sealed class ThentActionResult {
    data class Success(val title: String?) : ThentActionResult()
    data class Failure(val message: String) : ThentActionResult()
}

/**
 * Buys a [Product] through the purchase overlay (PurchaseOverlayActivity), as the shop's PurchaseCoin
 * does; a cancelled purchase gives null.
 */
class ThentActionResultContract : ActivityResultContract<Product, ThentActionResult?>() {
    override fun createIntent(context: Context, input: Product): Intent =
        Intent(context, PurchaseOverlayActivity::class.java).putExtra("product", input)

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): ThentActionResult? =
        when (val state = intent?.getParcelableExtra<PurchaseState>("purchase_state")) {
            is PurchaseState.Success -> ThentActionResult.Success(null)
            is PurchaseState.Failure -> ThentActionResult.Failure(state.message ?: "")
            else -> null
        }
}

/** A call on the special offer's billing value, which is never there (see ImmutableGuard). */
object BillingEvents {
    fun onBillingAvailable() = ImmutableGuard.check()
}

/**
 * Counts down the special offer's forced view ([millis]): the close timer shows the seconds left
 * and the ring what is left of the time; at the end the dialog can be closed.
 */
class CloseCountdownTimer(private val millis: Long, private val dialog: SpecialOfferDialogFragment) :
    CountDownTimer(millis, 100L) {
    override fun onTick(millisUntilFinished: Long) {
        val binding = dialog.binding
        binding.txtCloseTimer.text = ((millisUntilFinished + 999) / 1000).toString()
        binding.progressBarClose.progress = (millisUntilFinished * 100 / millis).toInt()
    }

    override fun onFinish() {
        val binding = dialog.binding
        dialog.isCancelable = true
        binding.progressBarClose.isVisible = false
        binding.txtCloseTimer.isVisible = false
        binding.btnClose.isEnabled = true
        binding.btnClose.setImageResource(R.drawable.ic_club_close)
    }
}

/** The [T] stored under [key], or null where there is none. */
inline fun <reified T : Parcelable> Bundle.getStandardizedParcelableOrNull(key: String): T? =
    getParcelableCompat(key, T::class.java)

/** The colour the theme gives [colorAttr] (0 where it has none). */
fun Context.getThemeColor(@AttrRes colorAttr: Int): Int = resolveColor(colorAttr, 0)

/** Whether the dark (night) theme is on. */
fun Context.isDarkMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** The value [context]'s theme gives [attrId]. */
fun resolveThemeAttr(context: Context, attrId: Int): Int = context.resolveThemeAttr(attrId)

/** The button's loading look in [color] (see setLoadingIcon). */
fun MaterialButton.setLoadingWithColor(color: Int) = setLoadingIcon(color)

/** Ends the button's loading look (see resetLoadingButton). */
fun MaterialButton.stopLoading() = resetLoadingButton()


/** These milliseconds as hours, minutes and seconds: 90061000 gives "25:01:01". */
fun Long.timeLeftFormat(): String {
    val seconds = this / 1000
    return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
}
