package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * The follow screens' list: [createHolder] makes a row holder for a parent, [sameItem] tells
 * whether two items are the same (their rows then only rebind when the items differ).
 */
class FollowsAdapter(
    private val createHolder: (Any?) -> Any?,
    sameItem: (Any?, Any?) -> Any?
) : ListAdapter<Any, BaseViewHolder>(SameItemCallback(sameItem)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent) as BaseViewHolder

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(getItem(position))

    fun submitItems(items: List<*>) = submitList(items.filterNotNull())

    private class SameItemCallback(private val sameItem: (Any?, Any?) -> Any?) : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = sameItem(oldItem, newItem) == true

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}

/** The followings wall's row binding (res/layout/item_club_followings_wall.xml), as ItemBinderFunction names it. */
typealias ClubFollowingsWallBinding = ItemClubFollowingsWallBinding
