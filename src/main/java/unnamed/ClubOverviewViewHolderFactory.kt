/*
 * Builds recycler view holders for a club overview list, choosing layouts by the kind fixed at
 * construction and the view type passed on each call. The fragment constructor fixes kind 2, where
 * view types 1 to 5 select the info, header, achievement, wall and no-wall-message rows, and the
 * fragment backs the info and wall callbacks. Kinds 0 and 1 accept only view type 1 and build a
 * member-card row or an auto-train player row. Every branch calls the binding class's static
 * inflate method through reflection, with an inflater from BindingReflection.inflaterFor and
 * attach set to false. The companion helper sets a follow button's label and tint from the
 * fragment's followed ids.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bravito.cloopy.R
import com.google.android.material.button.MaterialButton
import com.jalvaren.obvario.controller.exception.InvalidItemTypeException
import net.obvario.clupy.databinding.ItemClubListHeaderBinding
import net.obvario.clupy.ui.clubdetail.overview.ClubOverviewFragment
import net.obvario.clupy.utils.InvalidViewTypeException

class ClubOverviewViewHolderFactory : BaseViewHolderFactory {

    /**
     * Chooses the branch in onCreateViewHolder; 2 when built from a fragment, otherwise the value
     * the caller passes, and any value but 0 or 1 takes the fragment branch.
     */
    @JvmField
    val kind: Int

    /**
     * Read as a Function1 by kind 1 and as a ClubOverviewFragment by the fragment branch; kind 0
     * never reads it.
     */
    @JvmField
    val host: Any

    constructor(fragment: ClubOverviewFragment) : super() {
        kind = 2
        host = fragment
    }

    /**
     * Kind 1 casts host to Function1<Any?, Any?>. Any kind other than 0 or 1 casts host to
     * ClubOverviewFragment, so the kind must match the host type passed here.
     */
    constructor(host: Function1<*, Any?>, kind: Int) : super() {
        this.kind = kind
        this.host = host
    }

    /**
     * i is the view type, and a value with no matching case throws instead of returning a holder;
     * for example, kind 2 with i = 6 throws InvalidViewTypeException.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): ListViewHolder {
        val booleanType = Boolean::class.javaPrimitiveType
        return when (kind) {
            0 -> {
                if (i != 1) {
                    throw InvalidViewTypeException(i)
                }
                val method = ItemClubClanMemberCardBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, BindingReflection.inflaterFor(method, group), group, false)
                    as ItemClubClanMemberCardBinding
                // The adapter action is built from this factory rather than from host, which is
                // why kind 0 works with a host of any type.
                BindingItemViewHolder(binding, AdapterAction(this, 15), StaticAction(0.toByte(), 12))
            }
            1 -> {
                // Same single view type as kind 0, but a mismatch is reported with
                // InvalidItemTypeException instead.
                if (i != 1) {
                    throw InvalidItemTypeException(i)
                }
                val method = ItemAutoTrainClubPlayerBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, BindingReflection.inflaterFor(method, group), group, false)
                    as ItemAutoTrainClubPlayerBinding
                BindingListViewHolder(binding, host as Function1<Any?, Any?>)
            }
            else -> {
                // The cast runs before the view type is checked, so a host that is not a fragment
                // fails here even when i is out of range.
                val fragment = host as ClubOverviewFragment
                when (i) {
                    1 -> {
                        val method = ItemClubOverviewInfoBinding::class.java
                            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                        val binding = method.invoke(null, BindingReflection.inflaterFor(method, group), group, false)
                            as ItemClubOverviewInfoBinding
                        BindingItemViewHolder(binding, OverviewInfoAction(fragment, 1), 2)
                    }
                    2 -> {
                        val method = ItemClubListHeaderBinding::class.java
                            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                        val binding = method.invoke(null, BindingReflection.inflaterFor(method, group), group, false)
                            as ItemClubListHeaderBinding
                        BindingListViewHolder(binding)
                    }
                    3 -> {
                        val method = ItemClubAchievementBinding::class.java
                            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                        val binding = method.invoke(null, BindingReflection.inflaterFor(method, group), group, false)
                            as ItemClubAchievementBinding
                        BindingItemViewHolder(binding, StaticAction(0.toByte(), 22), 2)
                    }
                    4 -> {
                        val method = ItemClubOverviewWallBinding::class.java
                            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                        val binding = method.invoke(null, BindingReflection.inflaterFor(method, group), group, false)
                            as ItemClubOverviewWallBinding
                        // The wall holder takes two callbacks, wall actions 2 and 3, both bound to
                        // the same fragment.
                        WallViewHolder(binding, OverviewWallAction(fragment, 2), OverviewWallAction(fragment, 3))
                    }
                    5 -> {
                        val method = ItemClubOverviewNoWallMessageBinding::class.java
                            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                        val binding = method.invoke(null, BindingReflection.inflaterFor(method, group), group, false)
                            as ItemClubOverviewNoWallMessageBinding
                        // The no-wall message row is built without a callback.
                        BindingItemViewHolder(binding, null, 6)
                    }
                    else -> throw InvalidViewTypeException(i)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun updateFollowButton(fragment: ClubOverviewFragment, i: Int, button: MaterialButton) {
            val isFollowed = fragment.followViewModel.value.followedIds.contains(i)
            button.text = button.context.getString(if (isFollowed) R.string.follow_followed else R.string.follow_not_followed)
            val color = if (isFollowed) {
                ColorResolver.getColor(button.context, R.attr.colorError, -16777216)
            } else {
                ThemeUtils.getThemeColor(button.context, R.attr.colorAccent)
            }
            // ColorStateList.valueOf makes a single-colour list, so the button shows the same tint
            // in every state.
            button.backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}
