package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.databinding.ClubCheckItemBinding
import net.obvario.clupy.model.ClubModel

/**
 * The clan cup join sheet's club picker: the clan's clubs, each with its check box showing whether
 * it is picked; a tap on a club goes to [onPick].
 */
class ClubPickerAdapter(private val onPick: (CheckableItem) -> Unit) : BaseViewHolderFactory() {

    /** The form with a default-argument mask: every default applies. */
    constructor(onPick: (CheckableItem) -> Unit, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(onPick)

    fun submitItems(items: List<CheckableItem>) = submitList(items.map { ShopListItem(0, it) })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PlayerItemAdapter(
            ClubCheckItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            { _, item -> onPick(item as CheckableItem) },
            { row, item ->
                val club = (item as CheckableItem).data as ClubModel
                row.nameTextView.text = club.name
                row.scoreTextView.text = club.score.toString()
                row.checkBox.isChecked = item.isChecked
                row.checkBox.isClickable = false
            },
        )
}

/** A view binding of the fragment's view, as viewBinding gives it. */
fun <T : ViewBinding> Fragment.bindings(bind: (View) -> T) = viewBinding(bind)

/** Shows [state] on the list as showResult does; the loaded items go to [onFetchMore]. */
fun <T> CompoundRecyclerView.applyState(state: ClubEffectState<T>?, addOnListener: Boolean, onFetchMore: (T) -> Unit) =
    showResult(state, addOnListener, onFetchMore)

/** Even gaps of [left], [top], [right] and [bottom] around every item of a vertical list or grid. */
fun SpacingItemDecoration(left: Int, top: Int, right: Int, bottom: Int) =
    SpacingItemDecoration(left, top, right, bottom, RecyclerView.VERTICAL, true, true)
