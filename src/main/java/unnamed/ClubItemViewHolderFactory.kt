/*
 * Builds RecyclerView view holders for a club and cup screen, choosing the layout and wiring by
 * view type. Types 0 to 15 cover the cup list's rows, four layout resource ids cover the clan cup
 * detail's rows, and any other value is rejected with InvalidViewTypeException. The numbered
 * bindings are inflated reflectively through each binding class's static inflate method, while the
 * detail rows call inflate directly. Constructor callbacks are either attached once to views at
 * creation or placed inside the bind lambdas given to PlayerItemAdapter, where they receive each
 * row's item.
 */
package unnamed

import com.google.android.material.color.MaterialColors
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.obvario.clupy.databinding.ItemClubHorizontalListCardBinding
import net.obvario.clupy.databinding.ItemClubListHeaderBinding
import net.obvario.clupy.databinding.ItemCupProfileRoundScheduleBinding
import net.obvario.clupy.databinding.ItemCupProfileRoundTableBinding
import net.obvario.clupy.databinding.ItemCupProfileStageHeaderBinding
import net.obvario.clupy.databinding.ItemCupProfileTeamRoundHeaderBinding
import androidx.core.view.isVisible
import net.obvario.clupy.model.Clan
import net.obvario.clupy.model.ClubMatchModel
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.TopCupsBanner
import app.bravito.cloopy.R
import com.google.android.material.card.MaterialCardView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import net.obvario.clupy.utils.InvalidViewTypeException

/**
 * Every callback defaults to a no-op, so a caller supplies only the ones its rows use. Items
 * arrive untyped as Any?.
 */
class ClubItemViewHolderFactory(
    val onCupInfoClick: () -> Unit = {},
    val onMatchClick: (Any?, Any?) -> Unit = { _, _ -> },
    val onCupInfoItemClick: (Any?) -> Unit = {},
    val onBannerClick: (Any?) -> Unit = {},
    val onClanInfoClick: (Any?) -> Unit = {},
    val onCupCardClick: (Any?) -> Unit = {},
    val onMemberClick: (Any?) -> Unit = {},
    val onSearchClick: (Any?) -> Unit = {},
    val onTeamClick: (Any?, Any?) -> Unit = { _, _ -> },
    val onHistoryClick: () -> Unit = {},
) : BaseViewHolderFactory() {

    /**
     * The clan cup detail's form (its rows' view types are their layouts): a clan's row opens the
     * clan, a match its detail, and the header's cancel button cancels the cup.
     */
    constructor(onClanClick: (Clan) -> Unit, onMatchClick: (ClubMatchModel) -> Unit, onCancelClick: () -> Unit) :
        this(onMatchClick = { match, _ -> onMatchClick(match as ClubMatchModel) }, onClanInfoClick = { onClanClick(it as Clan) }) {
        // This runs after the property initializer below, so the assignment replaces its no-op
        // default.
        this.onCancelClick = onCancelClick
    }

    private var onCancelClick: () -> Unit = {}

    // Each binding is inflated through its static inflate method, looked up by name.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The primitive boolean class is needed because getMethod matches parameter types exactly
        // and inflate takes a primitive boolean; the boxed Boolean would raise
        // NoSuchMethodException.
        val booleanType = Boolean::class.javaPrimitiveType
        return when (viewType) {
            0 -> {
                val method: Method = ItemClubListHeaderBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                // The null receiver works because inflate is static. Passing false keeps the new
                // view unattached so the RecyclerView can add it.
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubListHeaderBinding
                // Header rows are wrapped in ClubHolder rather than PlayerItemAdapter.
                ClubHolder(binding)
            }
            1 -> {
                val method: Method = ItemClubCupInfoBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubCupInfoBinding
                // The details listener is set once here, while each row's card and click target
                // are bound per item.
                binding.details.setOnClickListener { onCupInfoClick() }
                PlayerItemAdapter(binding, bind = { itemBinding, item ->
                    showCupCard(itemBinding.card, item)
                    itemBinding.root.setOnClickListener { onCupInfoItemClick(item) }
                })
            }
            2 -> {
                val method: Method = ItemClubMatchCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubMatchCardBinding
                // Match cards get neither a click handler nor a bind lambda.
                PlayerItemAdapter(binding, null, null)
            }
            // Types 3 and 13 share the chart layout and differ only in the league icon.
            3 -> createChartViewHolder(parent, R.drawable.ic_club_cup_1)
            4 -> {
                val method: Method = ItemClubCupPrizeBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubCupPrizeBinding
                // Types 4 and 5 share the prize layout and bind it with different prize labels;
                // type 11 uses the same layout with an empty bind.
                val holder = PlayerItemAdapter(binding, bind = { prize, item -> showPrize(prize, R.string.cup_first_prize, item) })
                val root: View = holder.binding.root
                val context = holder.itemView.context
                // The root background follows the theme's colorSurface; the last argument is the
                // color used when the attribute can't be resolved.
                root.setBackgroundColor(MaterialColors.getColor(context, R.attr.colorSurface, -16777216))
                holder
            }
            5 -> {
                val method: Method = ItemClubCupPrizeBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubCupPrizeBinding
                val holder = PlayerItemAdapter(binding, bind = { prize, item -> showPrize(prize, R.string.cup_second_prize, item) })
                val root: View = holder.binding.root
                val context = holder.itemView.context
                root.setBackgroundColor(MaterialColors.getColor(context, R.attr.colorSurface, -16777216))
                holder
            }
            6 -> {
                val method: Method = ItemClubCupExitBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubCupExitBinding
                // The exit row binds nothing, and its history button is wired once at creation.
                binding.btnHistory.setOnClickListener { onHistoryClick() }
                PlayerItemAdapter(binding, bind = { _, _ -> })
            }
            7 -> {
                val method: Method = ItemClubCupEmptyViewBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubCupEmptyViewBinding
                // The empty view's action opens history, just like the exit row's button.
                binding.btnEmptyAction.setOnClickListener { onHistoryClick() }
                PlayerItemAdapter(binding)
            }
            8 -> {
                val method: Method = ItemClubCupSearchBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubCupSearchBinding
                // The search callback receives the whole binding, not an item.
                binding.btnSearch.setOnClickListener { onSearchClick(binding) }
                PlayerItemAdapter(binding)
            }
            9 -> createCardViewHolder(parent)
            10 -> {
                val method: Method = ItemClubCupMemberBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubCupMemberBinding
                // The first lambda forwards a click with the member's item, and the second shows
                // its name. The name stays empty for items that aren't ClubModel.
                PlayerItemAdapter(binding, { _, item -> onMemberClick(item) }, { member, item -> member.nameTextView.text = (item as? ClubModel)?.name })
            }
            11 -> {
                val method: Method = ItemClubCupPrizeBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubCupPrizeBinding
                val holder = PlayerItemAdapter(binding, bind = { _, _ -> })
                val root: View = holder.binding.root
                val context = holder.itemView.context
                root.setBackgroundColor(MaterialColors.getColor(context, R.attr.colorSurface, -16777216))
                holder
            }
            12 -> {
                val method: Method = ItemClubCupClanInfoBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubCupClanInfoBinding
                // The clan row's click listener is set again on each bind so that it reports the
                // current item.
                PlayerItemAdapter(binding, bind = { itemBinding, item ->
                    itemBinding.root.setOnClickListener { onClanInfoClick(item) }
                })
            }
            13 -> createChartViewHolder(parent, R.drawable.ic_club_clan_cup)
            14 -> {
                val method: Method = ItemClubHorizontalListCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubHorizontalListCardBinding
                val card: MaterialCardView = binding.clubHorizontalListCard
                // The horizontal card hides its pager indicator and drops its background color and
                // stroke before rounding its corners. Its inner list gets an 8 dp spacing
                // decoration.
                binding.pagerIndicator.visibility = View.GONE
                card.setCardBackgroundColor(0)
                card.strokeWidth = 0
                card.roundCorners()
                val recyclerView: RecyclerView = binding.recyclerView
                val decorationBuilder = DecorationBuilder(2)
                val spacing = 8.dpToPx()
                decorationBuilder.add(SpacingDecoration(spacing))
                recyclerView.addItemDecoration(decorationBuilder.build())
                // Clicks inside the horizontal list forward only the item to onCupCardClick.
                ViewHolderFactoryImpl(binding, onItemClick = { item, _ -> onCupCardClick(item) })
            }
            15 -> {
                val method: Method = ItemClubCupCclBannerBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubCupCclBannerBinding
                // Items of this type must be TopCupsBanner; anything else fails the cast.
                PlayerItemAdapter(binding, bind = { itemBinding, item ->
                    itemBinding.titleTextView.text = (item as TopCupsBanner).title
                    itemBinding.root.setOnClickListener { onBannerClick(item) }
                })
            }
            // The clan cup detail's rows: the cup's name, a clan, a club, a match.
            R.layout.item_cup_profile_stage_header -> {
                // The cancel listener is attached once and calls onCancelClick, which only the
                // detail constructor sets.
                val binding = ItemCupProfileStageHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.cancelButton.setOnClickListener { onCancelClick() }
                // Items must be a Pair of the name and a flag. The cancel button shows only when
                // the flag is exactly true, so null or a non-Boolean value hides it.
                PlayerItemAdapter(binding, bind = { header, item ->
                    val (name, cancellable) = item as Pair<*, *>
                    header.nameTextView.text = name as CharSequence
                    header.cancelButton.isVisible = cancellable == true
                })
            }
            // A click on the clan header passes the row's item to onClanInfoClick, which the
            // detail constructor hands on to onClanClick as a Clan.
            R.layout.item_cup_profile_team_round_header -> PlayerItemAdapter(
                ItemCupProfileTeamRoundHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                { _, item -> onClanInfoClick(item) },
                { row, item -> row.clanNameTextView.text = (item as Clan).name },
            )
            // Club rows show a name only and have no click handler.
            R.layout.item_cup_profile_round_table -> PlayerItemAdapter(
                ItemCupProfileRoundTableBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                null,
                { row, item -> row.clubNameTextView.text = (item as ClubModel).name },
            )
            // A match click sends null as the second argument, so the detail constructor's wrapper
            // sees only the match.
            R.layout.item_cup_profile_round_schedule -> PlayerItemAdapter(
                ItemCupProfileRoundScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                { _, item -> onMatchClick(item, null) },
                { row, item ->
                    val match = item as ClubMatchModel
                    // Shows the two sides' names joined by a dash, for example "Lions - Tigers".
                    row.matchTextView.text = match.home?.name + " - " + match.away?.name
                },
            )
            else -> throw InvalidViewTypeException(viewType)
        }
    }

    fun createCardViewHolder(parent: ViewGroup): PlayerItemAdapter<ItemClubCupCardBinding> {
        val method: Method = ItemClubCupCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubCupCardBinding
        // Cards bind nothing, and their click forwards the item to onCupCardClick.
        return PlayerItemAdapter(binding, { _, item -> onCupCardClick(item) }, { _, _ -> })
    }

    // Declares the reflective exceptions so that Java callers see them as checked, since getMethod
    // and invoke can raise them.
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun createChartViewHolder(parent: ViewGroup, leagueIcon: Int): PlayerItemAdapter<ItemClubCupChartBinding> {
        val method: Method = ItemClubCupChartBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        val binding = method.invoke(null, ViewBindingInflater.layoutInflaterFor(method, parent), parent, false) as ItemClubCupChartBinding
        // The icon is set on every bind, while the match and team listeners below are registered
        // once per holder and pass the clicked item and its position.
        val holder = PlayerItemAdapter(binding, bind = { boundBinding, _ ->
            boundBinding.chartView.setLeagueImage(leagueIcon)
        })
        val chartBinding = holder.binding
        chartBinding.chartView.setOnMatchClickListener { match, position -> onMatchClick(match, position) }
        chartBinding.chartView.setOnTeamClickListener { team, position -> onTeamClick(team, position) }
        return holder
    }
}
