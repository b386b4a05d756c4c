package unnamed

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.bravito.cloopy.R

import java.util.regex.Pattern

import net.obvario.clupy.model.Clan
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.PreparationTask

// Kinds of ItemBinderFunction that screens outside the build use, split out verbatim: the kinds the
// build keeps are left out here.

/**
 * Each kind is a separate one-argument function. The cast in every branch is its only type check,
 * so a wrong argument throws ClassCastException.
 */
class ItemBinderFunctionLibraryCopies(val kind: Int) : SingleArgFunction {
    override fun invoke(it: Any?): Any? {
        // Kinds that only take their argument return this Unit value.
        val a: Unit = Unit

        when (kind) {
            0 -> { // it -> a
                it as Dialog
                return a
            }
            1 -> { // it -> a
                it as Dialog
                return a
            }
            2 -> { // it -> a
                it as Dialog
                return a
            }
            3 -> { // it as Int -> a
                it as Int
                return a
            }
            4 -> { // it as Long -> a
                it as Long
                return a
            }
            7 -> { // item -> a
                it as HomeEvent?
                return a
            }
            8 -> { // binding -> a
                it as HomeFragmentBinding
                // With the adapter detached, the RecyclerView no longer holds it or its views once
                // the binding is done with.
                it.recyclerView.setAdapter(null)
                return a
            }
            9 -> { // it -> a
                it as PlayerModel
                return a
            }
            10 -> { // it -> a
                it as PreparationTask
                return a
            }
            11 -> { // it -> Boolean (type == 4)
                val lgItem = it as ReportOption
                // Returns true only for option type 4. Kind 12 is the same test for type 5.
                return lgItem.type == 4
            }
            12 -> { // it -> Boolean (type == 5)
                val lgItem = it as ReportOption
                return lgItem.type == 5
            }
            13 -> { // binding -> a
                val b = it as TopsFragmentBinding
                b.recyclerView.setAdapter(null)
                return a
            }
            14 -> { // parent -> achievement view holder
                val parent = it as ViewGroup
                val method = ClubAchievementBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                val result = method.invoke(null, ViewBindingHelper.inflateLayout(method, parent), parent, java.lang.Boolean.FALSE)
                return if (result != null) {
                    val binding = result as ClubAchievementBinding
                    val adapter: BaseViewHolder = PlayerItemAdapter(binding, IndexedLambda(0.toByte(), 22), 2)
                    // This gives the achievement card a fixed width of 120 dp, overriding the
                    // layout's width. It needs non-null layout params from inflating against the
                    // parent.
                    adapter.itemView.getLayoutParams().width = DisplayUnits.dpToPx(120)
                    adapter
                } else {
                    ErrorUtils.throwNullPointer("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubAchievementBinding")
                    null
                }
            }
            15 -> { // view -> a, navigates to the coach route
                // A null view is ignored and nothing navigates.
                val v = it as View?
                v?.let { androidx.navigation.Navigation.findNavController(it).navigate("coach") }
                return a
            }
            16 -> { // node -> a, fails on a deactivated node
                // Only a node of that type with V set fails. Any other node, or null, passes.
                val node = it as UiNode?
                if (node is androidx.compose.ui.node.LayoutNode && node.V) {
                    ComposeErrors.throwIllegalState("Apply is called on deactivated node $node")
                }
                return a
            }
            17 -> { // it -> Boolean (!(it is SkippedScopeMarker))
                // A null receiver is not a SkippedScopeMarker, so null yields true.
                val receiver = it as ScopeMarker?
                return receiver !is SkippedScopeMarker
            }
            18 -> { // it -> Boolean (count == 0)
                val list = it as ItemSource
                // Returns true exactly when the source is empty.
                return list.count() == 0
            }
            19 -> { // it -> DispatcherElement or null
                // Anything that is not a DispatcherElement, null included, maps to null.
                val element = it as ContextElement?
                return if (element is DispatcherElement) element else null
            }
            20 -> { // it -> a
                (it as ImageLoadRequest).apply {
                    // Kinds 20 and 21 differ only in the placeholder drawable.
                    placeholderIcon = R.drawable.bg_club_cup
                    screenWidthPercentage = AppUtils.getScreenWidth()
                }
                return a
            }
            21 -> { // it -> a
                (it as ImageLoadRequest).apply {
                    placeholderIcon = R.drawable.bg_club_players_with_trophee
                    screenWidthPercentage = AppUtils.getScreenWidth()
                }
                return a
            }
            22 -> { // it -> a
                it as ClanCupArgs
                return a
            }
            23 -> { // it -> a
                it as ClubModel
                return a
            }
            24 -> { // item -> a
                it as Clan
                return a
            }
            25 -> { // it -> a
                it as ClanCupArgs
                return a
            }
            26 -> { // it -> a
                val balloonConfig = it as BalloonConfig
                // This overwrites whatever style the config already had.
                balloonConfig.style = BalloonStyle.DEFAULT
                return a
            }
            27 -> { // it -> quote(it as String)
                val value = it as String
                // Quoting makes the value match literally. For example, "a.b" matches only "a.b",
                // not "axb".
                return Pattern.quote(value)
            }
            28 -> { // it -> first group value
                // This throws if the group list is empty.
                return ((it as RegexMatch).groupValues() as GroupValuesList).get(0) as String
            }
            else -> { // saved list -> restored pager state
                // The saved list must hold an Int at index 0 and a Float at index 1. For example,
                // listOf(3, 0.25f) gives PagerPositionState(3, 0.25f, …). The whole list is also
                // captured by CapturedListLambda.
                val list = it as List<*>
                return PagerPositionState(
                    list[0] as Int,
                    list[1] as Float,
                    CapturedListLambda(0, list)
                )
            }
        }
    }
}
