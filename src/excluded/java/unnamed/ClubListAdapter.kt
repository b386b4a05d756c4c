/*
 * Builds the row views for a club list, choosing a card row or a header row by view type. Each
 * binding class is found by reflection and its static method is called to inflate a new binding.
 * Card rows lose their background and stroke, get rounded corners and have their pager indicator
 * hidden. They are then wrapped in a ClubHorizontalListViewHolder whose click passes this
 * adapter's clubId and the clicked club to callback. Header rows go straight into a
 * ClubItemViewHolder, and any other view type throws.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.obvario.clupy.utils.InvalidViewTypeException

class ClubListAdapter(
    val clubId: Long,
    val callback: ClubCallback
) : BaseViewHolderFactory() {
    /**
     * These are the only view types onCreateViewHolder accepts; any other value throws
     * InvalidViewTypeException.
     */
    private companion object {
        const val CARD = 1
        const val HEADER = 2
    }

    // Bindings are inflated through their generated static inflate method, looked up by name.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder =
        when (viewType) {
            CARD -> {
                // The lookup needs a method "a" taking a LayoutInflater, a ViewGroup and a
                // primitive boolean, or it throws NoSuchMethodException when the row is created.
                // The null receiver in invoke means "a" must be static, and false leaves attaching
                // the row to RecyclerView.
                val method = ItemClubHorizontalListCardBinding::class.java.getMethod(
                    "a", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                (method.invoke(null, MiscUtils2.inflate(method, parent), parent, false) as ItemClubHorizontalListCardBinding)
                    .apply {
                        // Clearing the fill and stroke leaves only the content, clipped by
                        // roundCorners, visible inside the card.
                        root.apply {
                            setCardBackgroundColor(Color.TRANSPARENT)
                            strokeWidth = 0
                            ViewUtils2.roundCorners(this)
                        }
                        pagerIndicator.visibility = View.GONE
                    }
                    .let { binding ->
                        ClubHorizontalListViewHolder(
                            binding,
                            null,
                            { club -> callback.onClubClick(clubId, club) },
                            6
                        )
                    }
            }
            HEADER -> {
                // This works like the card branch but looks up a static method "b" with the same
                // parameter types.
                val method = ItemClubListHeaderBinding::class.java.getMethod(
                    "b", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                )
                (method.invoke(null, MiscUtils2.inflate(method, parent), parent, false) as ItemClubListHeaderBinding)
                    .let { binding -> ClubItemViewHolder(binding) }
            }
            else -> throw InvalidViewTypeException(viewType)
        }
}
