// The cup lists' rows that ClubItemViewHolderFactory makes besides its plain ones: a section header, a horizontal list of cup cards, and the cup's chart.
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import net.obvario.clupy.databinding.ItemClubHorizontalListCardBinding
import net.obvario.clupy.databinding.ItemClubListHeaderBinding
import net.obvario.clupy.model.Assets
import net.obvario.clupy.utils.extension.PriceExtensions

/** A section's header: its title (a ClanSectionItem's, or the text itself). */
class ClubHolder(binding: ItemClubListHeaderBinding) : PlayerItemAdapter<ItemClubListHeaderBinding>(binding, null, { header, item ->
    header.titleView.text = item as? CharSequence ?: item?.toString()
})

/** A cup's card shows the cup (a found or promoted cup): its name, entrance fee and members. */
fun showCupCard(card: ItemClubCupCardBinding, item: Any?) {
    val cup = item as? ClanCupArgs ?: return
    val context = card.root.context
    card.nameTextView.text = cup.name
    card.costTextView.text = PriceExtensions.formatCost(cup.entryCost, context)
    card.membersTextView.text = context.getString(R.string.res_b_count_slash_total, cup.membersCount, cup.maxMembersCount)
}

/** A cup's prize row: which prize ([title]) and what it pays (the row's Assets). */
fun showPrize(prize: ItemClubCupPrizeBinding, title: Int, item: Any?) {
    prize.titleTextView.setText(title)
    prize.valueTextView.text = PriceExtensions.formatCost(item as? Assets, prize.root.context)
}

/**
 * A horizontal list of cup cards (the row's bean, a list of cups); a tap on a card goes to
 * [onItemClick] with its cup and its position.
 */
class ViewHolderFactoryImpl(
    val binding: ItemClubHorizontalListCardBinding,
    private val onItemClick: (Any?, Int) -> Unit,
) : BaseViewHolder(binding.root) {
    private val cards = object : RecyclerView.Adapter<PlayerItemAdapter<ItemClubCupCardBinding>>() {
        var items: List<*> = emptyList<Any>()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerItemAdapter<ItemClubCupCardBinding> {
            val card = ItemClubCupCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            lateinit var holder: PlayerItemAdapter<ItemClubCupCardBinding>
            holder = PlayerItemAdapter(card, { _, item -> onItemClick(item, holder.bindingAdapterPosition) }, ::showCupCard)
            return holder
        }

        override fun onBindViewHolder(holder: PlayerItemAdapter<ItemClubCupCardBinding>, position: Int) {
            holder.bind(items[position])
        }
    }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = cards
    }

    @Suppress("NotifyDataSetChanged")
    override fun bind(data: Any?) {
        cards.items = data as? List<*> ?: emptyList<Any>()
        cards.notifyDataSetChanged()
    }
}

/**
 * A cup's chart: the league's image over its rounds, reporting taps on a match or a team (with
 * its position in the chart) to the listeners set here.
 */
class CupChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val leagueImage = ImageView(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
    var onMatchClick: ((Any?, Int) -> Unit)? = null
        private set
    var onTeamClick: ((Any?, Int) -> Unit)? = null
        private set

    fun setLeagueImage(resId: Int) = leagueImage.setImageResource(resId)

    fun setOnMatchClickListener(listener: (Any?, Int) -> Unit) {
        onMatchClick = listener
    }

    fun setOnTeamClickListener(listener: (Any?, Int) -> Unit) {
        onTeamClick = listener
    }
}
