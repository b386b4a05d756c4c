/*
 * Routes the sell tab's single-argument callbacks by caseId, each acting on the
 * SellPlayersFragment it was built with: custom toasts, sell and fire actions, list reloads,
 * filter changes and navigation to a player. Case 6 builds the player card holder and wires its
 * clicks to new instances with cases 9, 1 and 2, so those cases run when a card is used. The
 * extension functions at the end give TransferViewModel's members the names these callbacks call.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.bravito.cloopy.R
import ir.dorravo.sentry.f_2
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.transfer.sell.SellPlayersFragment
import net.obvario.clupy.ui.transfer.sell.model.SellPlayerFilterType
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import net.obvario.clupy.ui.transfer.TransferViewModel
// The tree's binding of item_club_player (the card's holder takes it), and its inflater lookup.
import unnamed.PlayerCardBinding as ItemClubPlayerBinding
import unnamed.ViewBindingInflater as ReflectionUtils

/**
 * caseId picks the branch in invoke; any value outside 0 to 8 falls through to the player
 * navigation branch.
 */
class SellPlayersCallbacks(@JvmField val fragment: SellPlayersFragment, @JvmField val caseId: Int) : SingleArgFunction {

    /**
     * Returns Unit, except case 6, which returns the built view holder, and case 4's
     * unmatched-ordinal path, which returns null.
     */
    override fun invoke(o: Any?): Any? {
        val unit = Unit
        when (caseId) {
            0 -> {
                val sequence = o as CharSequence
                val context = fragment.requireContext()
                // The toast layout is inflated with no parent, and its text view shows o exactly
                // as given.
                val view = ViewUtils.inflate(context, R.layout.widget_club_toast, null)
                (view.findViewById<View>(R.id.toast_textView) as TextView).text = sequence
                val toast = Toast(context)
                toast.setView(view)
                toast.setDuration(0)
                // Cases 7 and 8 show the same layout with the same arguments, but build the toast
                // through buildToast from a string resource.
                ViewUtils.showToastAt(40, toast, 80, 0)
                return unit
            }
            1 -> {
                val playerModel = o as PlayerModel
                fragment.viewModel.onSellPlayer(fragment, playerModel)
                return unit
            }
            2 -> {
                val playerModel = o as PlayerModel
                fragment.viewModel.trackFireClick(playerModel, "sell_tab")
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                // trackFireClick runs before navigation, and the confirm screen receives the
                // player under the PLAYER key.
                navController.navigateTo("transfer.fire.confirm", bundleOf(Pair("PLAYER", playerModel)))
                return unit
            }
            3 -> {
                val view = o as View
                fragment.viewModel.reload()
                return unit
            }
            4 -> {
                val sellPlayerFilterType = o as SellPlayerFilterType
                // Example: ordinal 1 logs content sellable_players; an ordinal past 2 calls
                // f_2.a() and returns null before anything is logged or the filter changes.
                val ordinal = sellPlayerFilterType.ordinal
                val content: String
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            f_2.a()
                            return null
                        }
                        content = "players_for_Sale"
                    } else {
                        content = "sellable_players"
                    }
                } else {
                    content = "all_players"
                }
                val analytics = fragment.viewModel.analytics
                analytics.trackEvent(bundleOf(Pair("content", content)), "sell_tab_click")
                // The filter is stored only after the event is logged, and only for the three
                // mapped ordinals.
                fragment.viewModel.sellFilterType.value = sellPlayerFilterType
                return unit
            }
            5 -> {
                val healed = o as Boolean
                // A false result does nothing; only true reloads the players.
                if (healed) {
                    fragment.viewModel.reload()
                    val entry = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentBackStackEntry
                    if (entry != null) {
                        val savedStateHandle = entry.savedStateHandle
                        if (savedStateHandle != null) {
                            val healResult = savedStateHandle.get<Boolean>("heal_result_key")
                        }
                    }
                }
                return unit
            }
            6 -> {
                val viewGroup = o as ViewGroup
                // The item binding is inflated through its static inflate method looked up by name
                val method = ItemClubPlayerBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // The inflater is looked up for viewGroup, and the card is inflated without being
                // attached to viewGroup.
                val invoke = method.invoke(null, ReflectionUtils.layoutInflaterFor(method, viewGroup), viewGroup, false)
                var result: Any? = null
                if (invoke != null) {
                    val playerCardBinding = invoke as ItemClubPlayerBinding
                    // A card click runs case 9 (navigate to the player), sell runs case 1 and fire
                    // runs case 2; the null slot gets no callback.
                    val onPlayerClick = SellPlayersCallbacks(fragment, 9)
                    val onSellClick = SellPlayersCallbacks(fragment, 1)
                    val onFireClick = SellPlayersCallbacks(fragment, 2)
                    val playerItemViewHolder = PlayerItemViewHolder(playerCardBinding, onPlayerClick, null, onSellClick, onFireClick, 2)
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setShape(0)
                    // The price overlay gets its own rounded background, with 16 dp corners
                    // converted to pixels.
                    gradientDrawable.setCornerRadius(ViewUtils2.dpToPx(16).toFloat())
                    gradientDrawable.setColor(Color.parseColor("#A6FFFFFF"))
                    playerCardBinding.priceOverlayTextView.setBackground(gradientDrawable)
                    playerItemViewHolder.binding.statusIconImageView.setVisibility(0)
                    result = playerItemViewHolder
                } else {
                    // A null result from inflate throws here instead of building a holder.
                    ErrorReporter.throwNullPointer("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubPlayerBinding")
                }
                return result
            }
            7 -> {
                val string = fragment.getString(2132017752)
                val context = fragment.requireContext()
                val view = ViewUtils.inflate(context, R.layout.widget_club_toast, null)
                ViewUtils.showToastAt(40, ViewUtils.buildToast(view.findViewById<View>(R.id.toast_textView) as TextView, string, context, view, 0), 80, 0)
                return unit
            }
            8 -> {
                val string = fragment.getString(2132017790)
                val context = fragment.requireContext()
                val view = ViewUtils.inflate(context, R.layout.widget_club_toast, null)
                ViewUtils.showToastAt(40, ViewUtils.buildToast(view.findViewById<View>(R.id.toast_textView) as TextView, string, context, view, 0), 80, 0)
                return unit
            }
            else -> {
                // Reached by caseId 9 and by any value outside 0 to 8.
                val playerModel = o as PlayerModel
                UiUtils.navigateToPlayer(androidx.navigation.fragment.NavHostFragment.findNavController(fragment), playerModel)
                return unit
            }
        }
    }
}

// The sell tab's callbacks (SellPlayersCallbacks) under the names they give the view model's members.

/** The sell button: sells the player, or cancels its sale. */
fun TransferViewModel.onSellPlayer(fragment: Fragment, player: PlayerModel) = onPlayerActionClick(fragment, player)

/** The fire button's click: this view model logs the firing when it is confirmed ("player_fired"). */
@Suppress("UNUSED_PARAMETER")
fun TransferViewModel.trackFireClick(player: PlayerModel, source: String) = Unit

/** Loads the club's players again. */
fun TransferViewModel.reload() = fetchMyPlayers()

/**
 * The value is eventTracker itself, read again on every access.
 */
val TransferViewModel.analytics: ComponentWrapper get() = eventTracker

/**
 * The arguments keep logEvent's order: the bundle first, then the event name.
 */
fun ComponentWrapper.trackEvent(bundle: Bundle, name: String) = logEvent(bundle, name)
