// The club management grid's pieces that ClubCardAdapter builds its cards from: the card clicks, the horizontal lists of gyms and stadiums with their rows, and the sections a ManagementModel shows.
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.databinding.ItemClubHorizontalListCardBinding
import net.obvario.clupy.model.Assistant
import net.obvario.clupy.model.CoachModel
import net.obvario.clupy.model.GymModel
import net.obvario.clupy.model.StadiumModel
import net.obvario.clupy.utils.extension.clupyViewable
import androidx.navigation.fragment.findNavController
import net.obvario.clupy.ui.management.ClubManagementFragment
import net.obvario.clupy.ui.management.assistant.AssistantListDialogFragment

/** A card's click: the card's view (or binding) and its item. */
typealias ClubItemClickListener = (Any?, Any?) -> Unit

/**
 * The management sections in screen order, each a (card type, bean) row: the gyms (4), the coach
 * (1), the assistant (6), the transfer (3) and lineup (2) cards, then the stadiums (5).
 */
fun ManagementModel.toSections(): List<ShopListItem> = listOf(
    ShopListItem(4, gyms), ShopListItem(1, coach), ShopListItem(6, assistant),
    ShopListItem(3, null), ShopListItem(2, null), ShopListItem(5, stadiums),
)

/**
 * The management cards' clicks, by [kind]: 0 the coach card opens "coach", 1 the lineup card
 * "lineup", 2 the transfer card "transfer", 3 a gym's train button "gym", 4 the assistant card the assistant list.
 */
class ManagementItemAction(private val fragment: ClubManagementFragment, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(view: Any?, item: Any?) {
        when (kind) {
            0 -> fragment.findNavController().navigate("coach")
            1 -> fragment.findNavController().navigate("lineup")
            2 -> fragment.findNavController().navigate("transfer")
            // The club's gym's train button (the gym list's horizontal listener) opens the gym.
            3 -> fragment.findNavController().navigate("gym")
            4 -> AssistantListDialogFragment().show(fragment.childFragmentManager, null)
        }
    }
}

/** The lineup (index 0) or transfer (1) card's button: hands the click to the adapter's listener. */
class CardClickListener(private val adapter: ClubCardAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (if (index == 0) adapter.lineupListener else adapter.transferListener)?.invoke(view, null)
    }
}

/** A card that shows no item (its views are set when it is made). */
class SimpleViewHolder(view: View) : BaseViewHolder(view) {
    override fun bind(data: Any?) = Unit
}

/** A horizontal list card's title. */
class TitleItem(@JvmField val title: String)

/** Whether two rows of a horizontal list are the same item: 23 gyms, 24 stadiums, by id. */
class IndexedFunction(private val kind: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(old: Any?, new: Any?): Boolean = when (kind) {
        23 -> (old as GymModel).id == (new as GymModel).id
        else -> (old as StadiumModel).id == (new as StadiumModel).id
    }
}

/**
 * Makes the gym rows (24) of the management grid's gym list, as the first commit's gym card holder
 * (ChatHolder kind 8) binds them: the club's gym offers training and tells its days left, another
 * its rent per day, whose button goes to the adapter's first callback.
 */
class BoundFunction(private val adapter: ClubCardAdapter, private val kind: Int) : (ViewGroup) -> BaseViewHolder {
    override fun invoke(parent: ViewGroup): BaseViewHolder =
        PlayerItemAdapter(ItemClubGymBinding.inflate(LayoutInflater.from(parent.context), parent, false), null) { row, item ->
            val gym = item as GymModel
            val context = row.root.context
            row.nameText.text = gym.name
            row.trainButton.visibility = if (gym.isReserved) View.VISIBLE else View.GONE
            row.actionButton.visibility = if (gym.isReserved) View.GONE else View.VISIBLE
            if (gym.isReserved) {
                row.levelText.text = gym.clanGym?.getLevelText(context)
                row.levelText.visibility = if (gym.clanGym == null) View.GONE else View.VISIBLE
                row.bonusText.setLines(1)
                row.bonusText.text = buildSpannedString {
                    append(context.getString(2132017416))
                    bold { append(context.getString(2132017842, gym.remainingDays)) }
                }
            } else {
                row.levelText.visibility = View.GONE
                row.bonusText.setLines(2)
                row.bonusText.text = buildSpannedString {
                    append(gym.price.clupyViewable(context, " "))
                    append("\n")
                    append(context.getString(2132017509))
                }
            }
            row.playerSlotsText.text = context.getString(2132017988, gym.playerSlots)
            row.paramsSlotsText.text = context.getString(2132017987, gym.paramsSlots)
            row.actionButton.setOnClickListener { adapter.firstManagementCallback?.invoke(gym) }
            row.trainButton.setOnClickListener { adapter.horizontalListener?.invoke(it, gym) }
        }
}

/**
 * Makes the stadium rows (20), inflated against the grid: the club's stadium shows its capacity
 * and income, another its rent, whose button goes to the adapter's second callback.
 */
class PairBoundFunction(private val kind: Int, private val parent: ViewGroup, private val adapter: ClubCardAdapter) : (ViewGroup) -> BaseViewHolder {
    override fun invoke(list: ViewGroup): BaseViewHolder =
        PlayerItemAdapter(ItemClubStadiumBinding.inflate(LayoutInflater.from(parent.context), parent, false), null) { row, item ->
            val stadium = item as StadiumModel
            val context = row.root.context
            row.stadiumNameTextView.text = stadium.name
            row.ownedModeContainer.visibility = if (stadium.isReserved) View.VISIBLE else View.GONE
            row.rentModeContainer.visibility = if (stadium.isReserved) View.GONE else View.VISIBLE
            row.purchaseButton.visibility = if (stadium.isReserved) View.GONE else View.VISIBLE
            row.capacityTextView.text = stadium.getCapacityText(context)
            row.incomeTextView.text = stadium.income.clupyViewable(context, " ")
            row.rentPriceTextView.text = stadium.price.clupyViewable(context, " ")
            row.stadiumContractTextView.text = stadium.remainingDays?.let { context.getString(2132017842, it) }
            row.purchaseButton.setOnClickListener { adapter.secondManagementCallback?.invoke(stadium) }
        }
}

/** A card holding a horizontal list (its bean, a list of items) with an optional title. */
class HorizontalListViewHolder(
    binding: ItemClubHorizontalListCardBinding,
    title: TitleItem?,
    sameItem: (Any?, Any?) -> Boolean,
    rows: (ViewGroup) -> BaseViewHolder,
) : BaseViewHolder(binding.root) {
    constructor(binding: ItemClubHorizontalListCardBinding, sameItem: (Any?, Any?) -> Boolean, rows: (ViewGroup) -> BaseViewHolder, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(binding, null, sameItem, rows)

    private val items = object : ListAdapter<Any, BaseViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = sameItem(oldItem, newItem)

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = rows(parent)

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(getItem(position))
    }

    init {
        binding.hintTextView.text = title?.title
        binding.hintTextView.visibility = if (title == null) View.GONE else View.VISIBLE
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = items
    }

    override fun bind(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        items.submitList((data as? List<Any>).orEmpty())
    }
}

/** The coach card: the club's coach, or nothing when it has none. */
fun bindCoachCard(card: ItemClubCoachCardBinding, item: Any?) {
    val coach = item as CoachModel?
    card.tvCoachName.text = coach?.name
    card.tvCoachScore.text = coach?.score?.toString()
}

/** The assistant card: the club's assistant, or its no-assistant view. */
fun bindAssistantCard(card: ItemClubCoachAssistantCardBinding, item: Any?) {
    val assistant = item as Assistant?
    card.contentContainer.visibility = if (assistant == null) View.GONE else View.VISIBLE
    card.noCoachModeView.visibility = if (assistant == null) View.VISIBLE else View.GONE
    card.coachNameTextView.text = assistant?.name
    card.scoreTextView.text = assistant?.score?.toString()
}

/** Shows a request's state on the list; on success its data goes to [onSuccess]. */
fun <T> CompoundRecyclerView.autoRefresh(result: ClubEffectState<T>?, showError: Boolean, onSuccess: (T) -> Unit) =
    showResult(result, showError, onSuccess)

/** Runs [block] once the adapter first holds items. */
fun RecyclerView.Adapter<*>.runWhenAdapterNotEmpty(block: () -> Unit) = ComponentUtils.runWhenAdapterNotEmpty(this, block)

/** The view of the item at [position], if it is laid out. */
fun RecyclerView.getViewAtPosition(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

/** The management screen's two other onboarding steps (the cards with ids 1 and 3); the tree names none of their keys or texts. */
abstract class OnboardingStateHidden(preferencesStore: PreferencesStore) : BaseBalloonFactory(preferencesStore)

abstract class OnboardingStateSecond(preferencesStore: PreferencesStore) : BaseBalloonFactory(preferencesStore)

/** The retry callbacks the screens' callback classes give as plain functions. */
fun CompoundRecyclerView.setOnRetryClickListener(listener: (View) -> Any?) = setOnRetryClickListener { view: View -> listener(view); Unit }

/** The onboarding step being shown, under the name the management screen reads. */
val OnboardingViewModel.balloonLiveData get() = currentStep
