// The gym screen's list, its callbacks and its tooltip helpers (GymFragment's pieces, by the names it imports).
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAlign
import net.obvario.clupy.model.GymModel
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.gym.GymFragment

/** The gym's onboarding view model: its one step (ClubPreferenceItem) points at a player to train. */
typealias SecondaryGymViewModel = ClubPreferenceItemList

/** Any onboarding balloon the gym screen is handed. */
typealias TutorialBalloon = BaseBalloonFactory

/** The gym's own onboarding step, anchored at the list item with id 1. */
typealias PendingBalloon = ClubPreferenceItem

/** The tooltip builder is the balloon library's. */
typealias TooltipBuilder = Balloon.Builder

/** Where a tooltip shows: aligned to its anchor (the balloon library's own placement is internal to it). */
data class TooltipPlacement(
    val anchor: View,
    val subAnchors: List<View> = emptyList(),
    val align: BalloonAlign,
    val xOff: Int,
    val yOff: Int,
)

/** What the balloon's positive button runs, with the anchor view (BaseBalloonFactory.pendingResult). */
@Suppress("UNCHECKED_CAST")
var BaseBalloonFactory.onAction: ((Any?) -> Unit)?
    get() = pendingResult as ((Any?) -> Unit)?
    set(value) { pendingResult = value }

/** The balloon helpers the gym screen calls. */
object BalloonUtils {
    /** The onboarding balloons' look, applied to a tooltip builder. */
    fun applyDefaults(builder: Balloon.Builder, context: Context) {
        OnboardingBalloonStyle.configureBalloon(builder, context)
    }

    fun showAbove(balloon: BaseBalloonFactory, view: View?) = balloon.showAbove(view)
}

/**
 * Builder blocks by kind. 29: the retraining-pack hint (layout_club_player_retrain_hint) whose
 * button opens the shop, where the pack is sold.
 */
class BuilderBlock(private val kind: Int, private val fragment: Fragment, private val context: Context) : (Balloon.Builder) -> Unit {
    override fun invoke(builder: Balloon.Builder) {
        if (kind != 29) return
        val hint = LayoutInflater.from(context).inflate(R.layout.layout_club_player_retrain_hint, null, false)
        hint.findViewById<View>(R.id.button)?.setOnClickListener { fragment.findNavController().navigateToShop() }
        builder.setLayout(hint)
        builder.setLifecycleOwner(fragment.viewLifecycleOwner)
    }
}

/** The gym onboarding step's positive action (kind 0): trains the player the balloon points at. */
class PendingBalloonAction(private val kind: Int, private val fragment: GymFragment, private val holder: RecyclerView.ViewHolder) : (Any?) -> Unit {
    override fun invoke(anchor: Any?) {
        if (kind != 0 || !fragment.isAdded) return
        (holder.itemView.findViewById<View>(R.id.trainButton) ?: holder.itemView).performClick()
    }
}

/** The gym screen's callbacks by kind: 0 retries the load, 1 shows a loaded gym in the list. */
class GymRetryCallback(private val fragment: GymFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.viewModel.fetch()
            1 -> {
                val list = fragment.view?.findViewById<CompoundRecyclerView>(R.id.compoundRecyclerView)
                (list?.recyclerView?.adapter as? GymAdapter)?.submit(value as GymTraining)
            }
        }
    }
}

/**
 * The gym list: the gym card (id 0: its shop and auto-train buttons), then the players (id 1 for
 * the first one that can train, where the onboarding step points), each with a train button.
 */
class GymAdapter(
    private val onPlayerClicked: (PlayerModel) -> Unit,
    private val onTrainClicked: (View, PlayerModel) -> Unit,
    private val onShopClicked: () -> Unit,
    private val onAutoTrainClicked: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var training: GymTraining? = null

    init {
        setHasStableIds(true)
    }

    fun submit(data: GymTraining) {
        training = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = training?.let { it.players.size + 1 } ?: 0

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_GYM else TYPE_PLAYER

    override fun getItemId(position: Int): Long {
        if (position == 0) return 0L
        val players = training!!.players
        val first = players.indexOfFirst { !it.isTrainedToday && it.canBeTrained() }
        return if (position - 1 == first) 1L else 2L + players[position - 1].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_GYM) R.layout.item_club_gym else R.layout.item_gym_player
        return GymItemHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = training ?: return
        (holder as GymItemHolder).bind(if (position == 0) data.gym else data.players[position - 1])
    }

    /** A gym list row: the gym card or a player cell. */
    inner class GymItemHolder(itemView: View) : ChatViewModel(itemView) {
        override fun bind(data: Any?) {
            val view = itemView
            if (data is GymModel) {
                view.findViewById<TextView>(R.id.nameText)!!.text = data.name
                view.findViewById<TextView>(R.id.playerSlotsText)!!.text = view.context.getString(R.string.gym_players_trained, data.playerTrained, data.playerCapacity)
                view.findViewById<TextView>(R.id.paramsSlotsText)!!.text = view.context.getString(R.string.gym_params_slots, data.paramsSlotCount)
                // The card's layout words its buttons for the management screen (rent, train); here they open the shop and the auto-training.
                view.findViewById<TextView>(R.id.actionButton)!!.setText(R.string.gym_shop)
                view.findViewById<TextView>(R.id.trainButton)!!.setText(R.string.gym_auto_train)
                view.findViewById<View>(R.id.actionButton)!!.setOnClickListener { onShopClicked() }
                view.findViewById<View>(R.id.trainButton)!!.setOnClickListener { onAutoTrainClicked() }
            } else if (data is PlayerModel) {
                view.findViewById<TextView>(R.id.nameText)!!.text = data.name
                view.setOnClickListener { onPlayerClicked(data) }
                view.findViewById<View>(R.id.trainButton)!!.setOnClickListener { onTrainClicked(it, data) }
            }
        }
    }

    /** Numbered for SpanSizeLookup's kind 4 (the gym grid): type 2 spans the row's three columns, type 1 one. */
    companion object {
        const val TYPE_GYM = 2
        const val TYPE_PLAYER = 1
    }
}
