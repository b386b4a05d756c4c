// A plain list adapter: one text row per item, a tap hands the item on.
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each item as a row of text (a filter chip's title and choice) and calls [onClick] with the
 * tapped item; [same] tells the diff which items are the same.
 */
class SimpleListAdapter<T : Any>(
    private val onClick: (T) -> Unit,
    same: (T, T) -> Boolean,
) : ListAdapter<T, SimpleListAdapter.Holder>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = same(oldItem, newItem)

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        val padding = dpToPx(8)
        setPadding(padding, padding, padding, padding)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.text.text = when (item) {
            // A filter chip: its title and the choice it holds, e.g. "Position: All positions".
            is FilterUiState -> android.text.TextUtils.concat(item.title.toLabel(holder.text.context), ": ", item.text.toLabel(holder.text.context))
            else -> item.toString()
        }
        holder.text.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onClick(getItem(pos))
        }
    }
}
