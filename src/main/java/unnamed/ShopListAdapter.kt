package unnamed

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** A list adapter whose rows are PlayerItemAdapter holders: lists are submitted to its differ and compared with [diffCallback]. */
abstract class ShopListAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) : RecyclerView.Adapter<PlayerItemAdapter<*>>() {
    @JvmField
    val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int = differ.currentList.size

    @JvmOverloads
    fun submitList(list: List<T>?, commitCallback: Runnable? = null) = differ.submitList(list, commitCallback)
}
