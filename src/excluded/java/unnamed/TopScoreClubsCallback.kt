/*
 * Works as one callback whose action is chosen by kind: kind 0 inflates a top-club row into the
 * given ViewGroup, kind 1 passes a list to the fragment's clubs adapter, and any other kind opens
 * a club's detail route.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.tops.ClupyTopScoreClubsFragment

class TopScoreClubsCallback(
    @JvmField val fragment: ClupyTopScoreClubsFragment,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(data: Any?): Any? {
        return when (kind) {
            0 -> {
                val group = data as ViewGroup
                val method = ItemClubTopClubBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                val binding = method.invoke(null, BindingReflection.inflaterFor(method, group), group, false)
                    as ItemClubTopClubBinding
                // The row holder gets a kind-2 instance for the same fragment, so whatever the row
                // passes back is cast to ClubModel and sent to the navigation branch.
                BindingItemViewHolder(binding, TopScoreClubsCallback(fragment, 2))
            }
            1 -> {
                val list = data as List<*>
                fragment.clubsAdapter.submitItems(list)
                Unit
            }
            else -> {
                val club = data as ClubModel
                // The nav controller is looked up from the fragment on each call rather than
                // stored, so the lookup depends on the fragment's state at that moment.
                NavigationActions.navigateSafely(NavigationHelper.navControllerOf(fragment), club.detailRoute())
                Unit
            }
        }
    }
}
