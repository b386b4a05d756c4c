// A list adapter of ShopListItem rows: the item's type is the view type, and the holder (a BaseViewHolder) shows the item's bean.
package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolderFactory(
    diffCallback: DiffUtil.ItemCallback<ShopListItem> = SameRowCallback
) : ListAdapter<ShopListItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewHolder)?.bind(getItem(position).bean)
    }

    /** Rows are the same row with the same type and an equal bean, and then show the same. */
    private object SameRowCallback : DiffUtil.ItemCallback<ShopListItem>() {
        override fun areItemsTheSame(oldItem: ShopListItem, newItem: ShopListItem): Boolean =
            oldItem.type == newItem.type && oldItem.bean == newItem.bean

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: ShopListItem, newItem: ShopListItem): Boolean =
            oldItem.bean == newItem.bean
    }
}
