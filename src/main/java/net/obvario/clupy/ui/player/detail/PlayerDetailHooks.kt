// PlayerDetailDialogFragment's pieces in its own package: the header card, the action cards and the view model's and views' other names it calls.
package net.obvario.clupy.ui.player.detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.jalvaren.obvario.widgets.ButtonFont
import com.jalvaren.obvario.widgets.TextViewFont
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.player.healing.HealingSource
import net.obvario.clupy.ui.transfer.TransferViewModel
import net.obvario.clupy.utils.extension.bindAvatar
import net.obvario.clupy.widget.PlayerAvatarView
import unnamed.ClubEffectState
import unnamed.IncludeClupyPlayerCardBinding
import unnamed.PlayerPurchaseViewModel
import unnamed.UiUtils
import unnamed.ViewUtils
import unnamed.bindResult
import unnamed.getDrawableCompat
import unnamed.resolveColor

/** An action card of the player detail: its icon and text, and a button when it has an action. */
internal class ActionItem(
    val icon: Int? = null,
    val title: CharSequence,
    val actionName: String? = null,
    val action: (() -> Unit)? = null,
)

/** The card that shows an ActionItem: its text and its (hidden without an action) button. */
internal class ActionCardView(context: Context, @Suppress("UNUSED_PARAMETER") defStyleAttr: Int) : LinearLayout(context) {
    val titleTextView = TextViewFont(context)
    val actionButton: View = ButtonFont(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        titleTextView.compoundDrawablePadding = 8.dpPx(context)
        addView(titleTextView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(actionButton, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}

private fun Int.dpPx(context: Context) = (this * context.resources.displayMetrics.density).toInt()

internal object PlayerViewBinder {
    /** The header card: the player's avatar (face, badges, post colour) and name; a touch on it goes to [touchListener]. */
    fun bindPlayerCard(
        binding: IncludeClupyPlayerCardBinding,
        model: PlayerModel,
        @Suppress("UNUSED_PARAMETER") navController: NavController,
        isGrayStyle: Boolean,
        touchListener: (View) -> Unit,
    ) {
        (binding.avatar as PlayerAvatarView).bindAvatar(model)
        binding.nameTextView.text = model.name
        binding.nameTextView.isEnabled = !isGrayStyle
        binding.root.setOnClickListener { touchListener(it) }
    }

    /** The buy button while a purchase runs: disabled in progress, enabled again when it ends. */
    fun bindPurchaseState(button: MaterialButton, result: ClubEffectState<*>?) {
        if (result == null) {
            button.isEnabled = true
            return
        }
        button.bindResult(result, { button.isEnabled = true }, { button.isEnabled = true })
    }
}

/** The data of a successful state. */
internal val <T> ClubEffectState<T>.payload: T? get() = data

/** Whether the club can have this injured player treated (the healing action). */
internal val PlayerPurchaseViewModel.canPurchase: Boolean get() = canPurchase()

/** The header's touch: the tree names no action for it. */
internal fun PlayerPurchaseViewModel.onPlayerHeaderTouched(@Suppress("UNUSED_PARAMETER") anchorView: View) = Unit

/**
 * The injury card's details: the player's healing ("player_healing"), asked outside a
 * competition (the healing dialog knows no source for the player's detail and refuses none).
 */
internal fun PlayerDetailDialogFragment.onInjuryPillClicked(player: PlayerModel) =
    UiUtils.navigateToPlayerHealing(findNavController(), player, HealingSource.FREE, null)

/** The in-lineup card's bench action: the lineup, where the player is benched. */
internal fun PlayerDetailDialogFragment.onBenchClicked() = findNavController().navigate("lineup")

internal fun TransferViewModel.buyPlayer(player: PlayerModel) = purchasePlayer(player)

internal fun Context.drawable(id: Int): Drawable? = getDrawableCompat(id)

/** The colour of theme attribute [attr], or [default] when the theme has none. */
internal fun Context.getAttrColor(attr: Int, default: Int): Int = resolveColor(attr, default)

internal fun View.setSafeOnClickListener(onClick: (View) -> Unit) = setOnClickListener { onClick(it) }

internal fun View.hide() {
    visibility = View.GONE
}

internal fun SpannableStringBuilder.toSpannedString() = SpannedString(this)

internal fun SpannableStringBuilder.appendNewline(count: Int) = append("\n".repeat(count))

internal fun SpannableStringBuilder.appendSpace(count: Int) = append(" ".repeat(count))

/** [drawable] at [iconSize] dp, [drawablePadding] px from the text, at the end of [text]. */
internal fun setDrawableSpan(iconSize: Int, text: SpannableStringBuilder, drawable: Drawable, drawablePadding: Int) =
    unnamed.setDrawableSpan(iconSize, text, drawable, drawablePadding)

internal fun Context.inflateView(layout: Int, root: ViewGroup?): View = ViewUtils.inflateView(this, layout, root)

internal fun buildToast(textView: TextView?, text: String, context: Context, view: View, duration: Int): Toast =
    ViewUtils.buildToast(textView, text, context, view, duration)

internal fun showToastAt(offsetY: Int, toast: Toast, gravity: Int, offsetX: Int) = ViewUtils.showToastAt(offsetY, toast, gravity, offsetX)
