// A list adapter whose rows come from item templates by the item's class (LazyAdapter { it.indexOf().asItemTemplate<T> { item, position -> row } }), and the base the prize sheet extends.
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.obvario.widgets.CompoundRecyclerView

/** The sheets' base, as the prize sheet names it. */
typealias BaseBottomSheet = net.obvario.clupy.baseClasses.ClupyBaseDialogFragment

/** A row an item template makes: it builds its view and shows its item in it. */
interface LazyAdapterItem {
    fun createView(parent: ViewGroup): View

    fun bind(view: View)
}

/** The templates of a LazyAdapter, each for items of one class, in the order given. */
class LazyItemTemplates {
    @PublishedApi
    internal val templates = ArrayList<Pair<Class<*>, (Any, Int) -> LazyAdapterItem>>()

    /** The templates, the next one to be added at the end. */
    fun indexOf(): LazyItemTemplates = this

    /** Items of class [T] become the rows [row] makes (given the item and its position). */
    inline fun <reified T : Any> asItemTemplate(noinline row: (T, Int) -> LazyAdapterItem) {
        @Suppress("UNCHECKED_CAST")
        templates.add(T::class.java to (row as (Any, Int) -> LazyAdapterItem))
    }

    fun rowOf(item: Any, position: Int): LazyAdapterItem =
        templates.first { it.first.isInstance(item) }.second(item, position)
}

class LazyAdapter(declare: (LazyItemTemplates) -> Unit) : ListAdapter<Any, RecyclerView.ViewHolder>(SameItem) {
    private val templates = LazyItemTemplates().also(declare)

    /** Each position's row view is built by its item's template. */
    override fun getItemViewType(position: Int) =
        templates.templates.indexOfFirst { it.first.isInstance(getItem(position)) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        (0 until itemCount).first { getItemViewType(it) == viewType }.let { position ->
            object : RecyclerView.ViewHolder(templates.rowOf(getItem(position), position).createView(parent)) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        templates.rowOf(getItem(position), position).bind(holder.itemView)
    }

    private object SameItem : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}

/** The list's state: loading, then the data to [onSuccess], or the error. */
fun <T> CompoundRecyclerView.handleResult(result: ClubEffectState<T>?, onSuccess: (T) -> Unit) = showResult(result, true, onSuccess)
