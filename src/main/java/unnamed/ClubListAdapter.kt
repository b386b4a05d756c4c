/*
 * Flattens a ClanCups into header and cup rows, hands them to submitList, then builds a holder for
 * each row by view type. Groups always come in requested, ongoing, finished order, and a group
 * with no cups adds nothing. Header holders show only a title. Cup holders bind the cup's name and
 * its clans, and show the accept button only for rows from the requested group. Both click
 * listeners call the constructor lambdas with the bound cup.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import net.obvario.clupy.databinding.ItemClanCupsListItemBinding
import net.obvario.clupy.databinding.ItemClubListHeaderBinding
import net.obvario.clupy.utils.InvalidViewTypeException

/**
 * The clan's cups page (ClanCupsListFragment): a header (type 1) over each group that has cups,
 * then its cups (type 2). A cup opens through onResignClick (its detail, where it can be
 * cancelled); an invitation's accept button opens it through onAcceptClick.
 */
class ClubListAdapter(
    private val onAcceptClick: (ClanCupArgs) -> Unit,
    private val onResignClick: (ClanCupArgs) -> Unit,
) : BaseViewHolderFactory() {

    /**
     * requested is fixed when the row is built in submit, and it decides later whether the accept
     * button is shown.
     */
    private class Row(val cup: ClanCupArgs, val requested: Boolean)

    /**
     * For example, two requested cups, no ongoing cups and one finished cup give header, cup, cup,
     * header, cup: five items. A cup counts as requested when its group title is the requested
     * string resource.
     */
    fun submit(cups: ClanCups) {
        val items = ArrayList<ShopListItem>()
        for ((title, list) in listOf(
            R.string.clan_cups_requested to cups.requestedCups,
            R.string.clan_cups_ongoing to cups.ongoingCups,
            R.string.clan_cups_finished to cups.finishedCups,
        )) {
            // Skipping here means an empty group never gets a header of its own.
            if (list.isEmpty()) continue
            items.add(ShopListItem(HEADER, title))
            list.forEach { items.add(ShopListItem(CUP, Row(it, title == R.string.clan_cups_requested))) }
        }
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Passing false to inflate leaves the new row detached, so RecyclerView can attach it
            // itself.
            HEADER -> HeaderHolder(ItemClubListHeaderBinding.inflate(inflater, parent, false))
            CUP -> CupHolder(ItemClanCupsListItemBinding.inflate(inflater, parent, false))
            else -> throw InvalidViewTypeException(viewType)
        }
    }

    private class HeaderHolder(val binding: ItemClubListHeaderBinding) : BaseViewHolder(binding.root) {
        init {
            // bind never changes these views, so hiding them once per holder stays in force each
            // time the holder is reused.
            binding.iconView.isVisible = false
            binding.actionButton.isVisible = false
        }

        override fun bind(data: Any?) {
            // data must be an Int string resource id, as submit stores for headers; any other type
            // throws ClassCastException.
            binding.titleView.setText(data as Int)
        }
    }

    /**
     * The holder is inner so its listeners can reach the adapter's onAcceptClick and
     * onResignClick.
     */
    private inner class CupHolder(val binding: ItemClanCupsListItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(data: Any?) {
            val row = data as Row
            val cup = row.cup
            binding.nameTextView.text = cup.name
            // listOfNotNull drops a missing clan. Both clans give "Home - Away", one clan gives
            // just its name, and none gives an empty string.
            binding.clansTextView.text = listOfNotNull(cup.homeClan?.name, cup.awayClan?.name).joinToString(" - ")
            binding.acceptButton.isVisible = row.requested
            // Listeners are set again on every bind because holders are reused for other cups. The
            // accept listener is set even when the button is hidden.
            binding.acceptButton.setOnClickListener { onAcceptClick(cup) }
            binding.root.setOnClickListener { onResignClick(cup) }
        }
    }

    private companion object {
        const val HEADER = 1
        const val CUP = 2
    }
}
