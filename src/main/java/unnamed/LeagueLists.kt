// The league screen's list pieces: its sections adapter with the taps on their items, the padding chain of its decorations, its result with a retry.
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.StandingStatus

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
    showResult(result, true) { board -> (recyclerView.adapter as? ClubItemAdapter)?.submit(board as ClubLeaderboard?) }
}

/** One section of the league list (its standings, matches or scorers), the type the taps name. */
abstract class LeagueListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()

/** A section of [rows] of one view type, each shown by a holder [create] makes for the section. */
class LeagueSection(
    private val viewType: Int,
    private val rows: List<Any?>,
    private val create: (LeagueSection, ViewGroup) -> BaseViewHolder,
) : LeagueListAdapter() {
    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = create(this, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as BaseViewHolder).bind(rows[position])
}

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
            override fun onChanged() = this@ClubItemAdapter.notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = this@ClubItemAdapter.notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = this@ClubItemAdapter.notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = this@ClubItemAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Shows [board]: the league's name with its prizes (header key 1), its table, its matches and
     * its top scorers with their prizes (header key 2); what the answer lacks (the standings of a
     * club's league come alone) is left out.
     */
    fun submit(board: ClubLeaderboard?) {
        sections.adapters.toList().forEach { sections.removeAdapter(it) }
        board ?: return
        fun header(viewType: Int, title: CharSequence?, action: Int?, key: Int) = LeagueSection(viewType, listOf(
            ClanSectionItem(title, null, action?.let { applicationContext.getString(it) }, action?.let { { view: View -> onHeaderClick(view, key) } }),
        )) { _, parent -> BindingListViewHolder(ItemClubListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)) }
        fun <B : ViewBinding> rows(viewType: Int, items: List<Any?>, inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
                                   onClick: (LeagueListAdapter, View, Any?) -> Unit, bind: (B, Any?) -> Unit) =
            LeagueSection(viewType, items) { section, parent ->
                PlayerItemAdapter(inflate(LayoutInflater.from(parent.context), parent, false), { row, item -> onClick(section, row.root, item) }, bind)
            }
        board.league?.let { sections.addAdapter(header(3, it.name, R.string.league_prizes.takeIf { board.prize != null }, 1)) }
        board.standing?.takeIf { it.isNotEmpty() }?.let { sections.addAdapter(rows(5, it, ItemClubLeagueTableItemBinding::inflate, onClubClick, ::bindStanding)) }
        board.matches?.takeIf { it.isNotEmpty() }?.let {
            sections.addAdapter(header(4, applicationContext.getString(R.string.league_matches), null, 0))
            sections.addAdapter(rows(7, it, ItemClubMatchCardBinding::inflate, onMatchClick, ::bindMatchCard))
        }
        board.topScorers?.takeIf { it.isNotEmpty() }?.let {
            sections.addAdapter(header(4, applicationContext.getString(R.string.league_top_scorers), R.string.clupy_top_scorer_prize_list, 2))
            sections.addAdapter(rows(9, it, ClubPlayerItemBinding::inflate, onPlayerClick, ::bindScorer))
        }
    }

    override fun getItemCount() = sections.itemCount

    override fun getItemViewType(position: Int) = sections.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = sections.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = sections.onBindViewHolder(holder, position)
}

/** A club's place in the table: its position, name, matches, goal difference and points. */
fun bindStanding(row: ItemClubLeagueTableItemBinding, item: Any?) {
    val standing = item as ClubStandingModel
    row.positionTextView.text = "${standing.position}."
    row.avatarView.loadClubLogo(standing.clubAvatar)
    row.clubNameTextView.text = standing.clubName
    row.matchCountTextView.text = standing.matchCount.toString()
    row.goalDiffTextView.text = (if (standing.goalDiff > 0) "+" else "") + standing.goalDiff
    row.pointsTextView.text = standing.points.toString()
    // As the first commit's row (ChatHolder case 9): the status a colour (none for a stall), the club's own row highlighted.
    row.statusView.setImageDrawable(null)
    row.statusView.setBackgroundColor(when (standing.status) {
        StandingStatus.Promotion -> ContextCompat.getColor(row.root.context, R.color.club_green_dark)
        StandingStatus.Relegation -> ContextCompat.getColor(row.root.context, R.color.club_red)
        else -> 0
    })
    row.root.background = if (standing.isMyClub) ColorDrawable(ContextCompat.getColor(row.root.context, R.color.club_accent_blue_30)) else null
}

/** A top scorer: rank, name, club and goals. */
fun bindScorer(row: ClubPlayerItemBinding, item: Any?) {
    val player = item as PlayerModel
    row.numberText.text = "${player.rank}."
    row.nameText.text = player.name
    row.clubAvatarView.loadClubLogo(player.club?.avatar)
    row.clubNameText.text = player.club?.name
    row.overallText.text = player.goals.toString()
}
