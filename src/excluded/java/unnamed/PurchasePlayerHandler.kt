/*
 * Acts as one-argument callbacks for the purchase-player screen, with the captured kind selecting
 * the behaviour. Kind 0 applies a filter type after hiding the keyboard, and kind 1 handles a
 * tapped player. Kind 2 asks the view model to retry. Kind 3 inflates a player card view holder
 * whose click listener is a kind-1 handler. Any other kind builds the list adapter with a kind-0
 * handler as its listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.Pair
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.transfer.purchase.PurchasePlayerFragment
import net.obvario.clupy.ui.transfer.purchase.filter.model.FilterType
import androidx.core.os.bundleOf

class PurchasePlayerHandler(
    @JvmField val fragment: PurchasePlayerFragment,
    @JvmField val kind: Int,
) : OneArgFunction {

    override fun invoke(o: Any?): Any? {
        val unit = Unit
        var holder: PlayerItemViewHolder? = null
        val host = fragment
        when (kind) {
            0 -> {
                val type = o as FilterType
                // The keyboard is hidden only when some view in the activity currently has focus.
                val currentFocus = host.requireActivity().currentFocus
                if (currentFocus != null) {
                    AppUtils.hideKeyboard(currentFocus)
                }
                host.viewModel().applyFilter(type)
                return unit
            }
            1 -> {
                val model = o as PlayerModel
                host.viewModel().trackPlayerSelected(model, "buy_tab")
                // Before navigating, the view model's current filter from its UI state is applied
                // again.
                host.viewModel().applyFilter(host.viewModel().uiState().value.currentFilter)
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(host)
                val pair = Pair("player", model)
                val purchase = java.lang.Boolean.TRUE
                // The destination receives the tapped player under "player" and Boolean TRUE under
                // "player_purchase".
                navController.navigateTo(
                    "transfer.purchase.player",
                    bundleOf(pair, Pair("player_purchase", purchase)),
                    null,
                    null
                )
                return unit
            }
            2 -> {
                host.viewModel().retry()
                return unit
            }
            3 -> {
                val group = o as ViewGroup
                // The binding is inflated through its static inflate method looked up by name.
                val method = PlayerCardBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The inflater comes from MiscUtils2.inflaterFor, and false means the new view is
                // not attached to the parent group during inflation.
                val result = method.invoke(null, MiscUtils2.inflaterFor(method, group), group, false)
                if (result != null) {
                    val binding = result as PlayerCardBinding
                    val listener = PurchasePlayerHandler(host, 1)
                    val firstCallback = PlayerItemLambda(7)
                    val secondCallback = PlayerItemLambda(8)
                    holder = PlayerItemViewHolder(binding, listener, null, firstCallback, secondCallback, 1)
                    holder.binding.detailView.visibility = View.VISIBLE
                } else {
                    // A null inflate result stops here with a NullPointerException, so a holder is
                    // returned only when inflation succeeds.
                    SharedFunctions.throwNullPointer("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubPlayerBinding")
                }
                return holder
            }
            else -> {
                // The context is forced non-null, so calling this without one throws.
                val context = host.c0().context
                val viewContext = ViewContext(context!!)
                val listener = PurchasePlayerHandler(host, 0)
                return PlayerItemAdapter(viewContext, listener)
            }
        }
    }
}
