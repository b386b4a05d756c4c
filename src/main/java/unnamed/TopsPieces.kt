// The rankings (tops) screen's pieces: its pager and tabs, its header, and the rows of its lists.
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.databinding.IncludeClubWallHeaderBinding
import net.obvario.clupy.databinding.ItemClubTopClubBinding
import net.obvario.clupy.databinding.ItemClubTopFollowerClubBinding
import net.obvario.clupy.databinding.ItemClubTopLeagueBinding
import net.obvario.clupy.model.LeagueModel

/** A tab of the rankings: its title and the page it builds when first shown. */
class TopsTab(val tabTitle: String, val create: () -> Fragment)

/** The rankings' pages, one per tab of [fragmentItems], in list order. */
class TopsPagerAdapter(@Suppress("UNUSED_PARAMETER") context: Context, state: Pair<FragmentManager, Lifecycle>) :
    FragmentStateAdapter(state.first, state.second) {
    val fragmentItems = mutableListOf<TopsTab>()

    override fun getItemCount(): Int = fragmentItems.size

    override fun createFragment(position: Int): Fragment = fragmentItems[position].create()
}

/** A section header's title and icon. */
typealias HeaderModel = ClanSectionItem
typealias ImageModel = IconFactory

/** The icon of a drawable resource. */
fun IconFactory.Companion.createIcon(resId: Int): IconFactory = IconResource(resId)

/** Shows [item] in the header. */
fun IncludeClubWallHeaderBinding.setItem(item: HeaderModel) = bindButton(item)

/** Side margins of the rows. */
fun Margins(marginStart: Int = 0, marginEnd: Int = 0) = Spacing(left = marginStart, right = marginEnd)

/** A club of the followers ranking. */
typealias ClubEffect = ClubModel

/** The message the list shows when it has nothing. */
fun CompoundRecyclerView.setEmptyText(text: String) {
    emptyText = text
}

/** The retry button's action, for callers that don't need the button. */
fun CompoundRecyclerView.setOnRetryClickListener(onRetry: () -> Unit) = setOnRetryClickListener { _: View -> onRetry() }

/** A request's state in a compound list (as bindResult). */
fun <T> CompoundRecyclerView.bind(result: ClubEffectState<T>?, onSuccess: (T) -> Unit) = bindResult(result, onSuccess)

/** A club's rank, name and the number the ranking counts ([value]). */
private fun bindTopClub(rank: TextView, name: TextView, count: TextView, club: ClubModel, value: Int) {
    rank.text = club.rank.toString()
    name.text = club.name
    count.text = value.toString()
}

/** The top-scoring clubs, a row each with the club's score; a tap reports the club. */
class ClupyTopClubsAdapter(private val onClick: (ClubModel) -> Unit) :
    ListAdapter<ClubModel, PlayerItemAdapter<ItemClubTopClubBinding>>(ClubDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlayerItemAdapter(ItemClubTopClubBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            { _, item -> onClick(item as ClubModel) }) { row, item -> bindTopClub(row.rankTextView, row.nameTextView, row.valueTextView, item as ClubModel, item.score) }

    override fun onBindViewHolder(holder: PlayerItemAdapter<ItemClubTopClubBinding>, position: Int) = holder.bind(getItem(position))
}

/** The most-followed clubs, a row each with the club's followers; a tap reports the club. */
class FollowersAdapter(private val onClick: (ClubModel) -> Unit) :
    ListAdapter<ClubModel, PlayerItemAdapter<ItemClubTopFollowerClubBinding>>(ClubDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlayerItemAdapter(ItemClubTopFollowerClubBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            { _, item -> onClick(item as ClubModel) }) { row, item -> bindTopClub(row.rankTextView, row.nameTextView, row.valueTextView, item as ClubModel, item.followers) }

    override fun onBindViewHolder(holder: PlayerItemAdapter<ItemClubTopFollowerClubBinding>, position: Int) = holder.bind(getItem(position))
}

/**
 * The top leagues, a card each (view type 5) with the league's name and its clubs in standing
 * order; a tap on the card reports the league.
 */
class ClupyTopLeaguesAdapter(
    private val onLeagueClick: (Pair<Any, List<*>>) -> Unit,
    @Suppress("UNUSED_PARAMETER") onClubClick: (ClubModel) -> Unit,
    sameItem: (Pair<Any, List<*>>, Pair<Any, List<*>>) -> Boolean,
    sameContents: (Pair<Any, List<*>>, Pair<Any, List<*>>) -> Boolean,
) : ListAdapter<Pair<Any, List<*>>, PlayerItemAdapter<ItemClubTopLeagueBinding>>(
    object : DiffUtil.ItemCallback<Pair<Any, List<*>>>() {
        override fun areItemsTheSame(oldItem: Pair<Any, List<*>>, newItem: Pair<Any, List<*>>) = sameItem(oldItem, newItem)
        override fun areContentsTheSame(oldItem: Pair<Any, List<*>>, newItem: Pair<Any, List<*>>) = sameContents(oldItem, newItem)
    }
) {
    override fun getItemViewType(position: Int) = 5

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlayerItemAdapter(ItemClubTopLeagueBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            { _, item -> onLeagueClick(item as Pair<Any, List<*>>) }) { row, item ->
            val (league, standings) = item as Pair<*, List<*>>
            row.leagueNameTextView.text = (league as LeagueModel).name
            row.standingsTextView.text = standings.joinToString("\n") { (it as ClubStandingModel).clubName }
        }

    override fun onBindViewHolder(holder: PlayerItemAdapter<ItemClubTopLeagueBinding>, position: Int) = holder.bind(getItem(position))
}

/** What the leagues tab's Hilt base injects as its headerAdapter: the analytics logger. */
typealias ClupyTopLeaguesHeaderAdapter = ComponentWrapper
