/*
 * Creates the mission list's view holders for view types 1 to 4, inflating each binding
 * reflectively and giving each holder the listeners that fit its row. Season headers get both the
 * season and section header listeners, and section headers get none. Mission and action cards
 * share MissionViewHolder but get different listeners. Any other view type throws
 * InvalidItemTypeException, so the adapter's view types must stay within 1 to 4.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvaren.obvario.controller.exception.InvalidItemTypeException
import net.obvario.clupy.databinding.ItemClubActionMissionCardBinding
import net.obvario.clupy.databinding.ItemClubMissionCardBinding
import net.obvario.clupy.databinding.ItemMissionSectionHeaderBinding
import net.obvario.clupy.databinding.ItemMissionSeasonHeaderBinding

/**
 * sectionHeaderListener reaches only season header holders and is never given to
 * SectionHeadViewHolder.
 */
class MissionViewHolderFactory(
    val missionCardListener: Callback,
    val actionCardListener: Callback,
    val seasonHeaderListener: Callback,
    val sectionHeaderListener: SectionHeadClickListener
) : BaseViewHolderFactory() {
    // Each binding is inflated through its static inflate method, looked up reflectively
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            1 -> {
                val method = ItemMissionSeasonHeaderBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                // The receiver is null because the generated inflate method is static. The false
                // argument keeps the new view from being attached to parent, which leaves
                // attachment to the caller.
                val binding = method.invoke(null, InflaterHelper.inflaterFor(method, parent), parent, false)
                        as ItemMissionSeasonHeaderBinding
                BindingViewHolder(binding, seasonHeaderListener, sectionHeaderListener)
            }
            2 -> {
                val method = ItemMissionSectionHeaderBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                val binding = method.invoke(null, InflaterHelper.inflaterFor(method, parent), parent, false)
                        as ItemMissionSectionHeaderBinding
                // This holder is built from the binding alone, so it receives none of the four
                // listeners.
                SectionHeadViewHolder(binding)
            }
            3 -> {
                val method = ItemClubMissionCardBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                val binding = method.invoke(null, InflaterHelper.inflaterFor(method, parent), parent, false)
                        as ItemClubMissionCardBinding
                // Types 3 and 4 differ only in binding class and listener. Both yield
                // MissionViewHolder, so the listener passed is the only thing that tells a mission
                // card holder apart from an action card holder.
                MissionViewHolder(binding, missionCardListener)
            }
            4 -> {
                val method = ItemClubActionMissionCardBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                val binding = method.invoke(null, InflaterHelper.inflaterFor(method, parent), parent, false)
                        as ItemClubActionMissionCardBinding
                MissionViewHolder(binding, actionCardListener)
            }
            else -> throw InvalidItemTypeException(viewType)
        }
}
