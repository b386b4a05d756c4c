// The league screen's list pieces: its sections adapter with the taps on their items, the padding chain of its decorations, its result with a retry.
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.obvario.widgets.CompoundRecyclerView

/**
 * Gives the items of [viewType] the [padding] and hands back [nextViewType], the type the next
 * call (or the corners and divider after it) goes to.
 */
fun addPaddingRange(viewType: Int, padding: Spacing, builder: ItemDecorationBuilder, nextViewType: Int): Int {
    builder.addSpacing(viewType to padding)
    return nextViewType
}

/**
 * The list's state with its retry: loading while in progress, an error with a retry that runs
 * [retry] (the form with a default-argument mask: the other arguments take their defaults).
 */
fun <T> CompoundRecyclerView.showResult(result: ClubEffectState<T>?, retry: () -> Any?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) {
    setOnRetryClickListener { retry() }
    showResult(result, true) { }
}

/** One section of the league list (its standings, matches or scorers), the type the taps name. */
abstract class LeagueListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()

/**
 * The league list: its sections one after another, with the taps on a club, a match and a player
 * of a section, and on a section's header (with its key).
 */
class ClubItemAdapter(
    val onClubClick: (LeagueListAdapter, View, Any?) -> Unit,
    val onMatchClick: (LeagueListAdapter, View, Any?) -> Unit,
    val onPlayerClick: (LeagueListAdapter, View, Any?) -> Unit,
    val onHeaderClick: (View, Any?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The sections, their view types shared; a change in one redraws the list. */
    val sections = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()).apply {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    override fun getItemCount() = sections.itemCount

    override fun getItemViewType(position: Int) = sections.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = sections.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = sections.onBindViewHolder(holder, position)
}
