/*
 * Builds the view holders for the clan list, mapping each view type from 0 to 7 to a layout
 * binding, and wires the interactive rows to the fragment's view model. The DiffUtil callback goes
 * to BaseViewHolderFactory, and the fragment feeds the list through submitList. Holders only pass
 * user actions to fragment.viewModel: filters, search text, chip changes and load-more taps.
 */
package net.obvario.clupy.ui.clan.tops

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.obvario.clupy.databinding.ItemClubClanCardBinding
import net.obvario.clupy.databinding.ItemClubClanNothingFoundBinding
import net.obvario.clupy.databinding.ItemClubClanRowBinding
import net.obvario.clupy.databinding.ItemClubClanSearchBinding
import net.obvario.clupy.databinding.ItemClubClanTopsChipsBinding
import net.obvario.clupy.databinding.ItemClubHorizontalListCardBinding
import net.obvario.clupy.databinding.ItemClubListHeaderBinding
import net.obvario.clupy.databinding.ItemClubMoreMatchesBinding
import net.obvario.clupy.ui.clan.filterByMemberCount
import net.obvario.clupy.ui.clan.filterByScore
import net.obvario.clupy.ui.clan.filterFreeClans
import net.obvario.clupy.ui.clan.loadMore
import net.obvario.clupy.ui.clan.onSearchTextChanged
import net.obvario.clupy.utils.InvalidViewTypeException
import unnamed.BaseViewHolderFactory
import unnamed.ClanFilterViewHolder
import unnamed.ClubSearchViewHolder
import unnamed.PlayerItemAdapter
import unnamed.ShopListItem
import unnamed.roundCorners

class ClansAdapter(private val fragment: ClansFragment, diffCallback: DiffUtil.ItemCallback<ShopListItem>) :
    BaseViewHolderFactory(diffCallback) {

    /**
     * Thrown from the else branch for any view type outside 0 to 7.
     */
    @Throws(InvalidViewTypeException::class)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These numbers must match the fragment, which gives type 3 one grid column and keys
        // backgrounds, dividers and offsets by types 0, 1, 2, 3 and 7.
        return when (viewType) {
            0 -> ClanTopsHolder(
                ItemClubListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            1 -> ClanTopsHolder(
                ItemClubClanRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            2 -> {
                val binding = ItemClubClanSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Hands over view model function references, so the search holder calls them
                // directly and the adapter stores no callbacks of its own.
                ClubSearchViewHolder(
                    binding,
                    fragment.viewModel::filterByMemberCount,
                    fragment.viewModel::filterByScore,
                    fragment.viewModel::filterFreeClans,
                    fragment.viewModel::onSearchTextChanged,
                    fragment.viewModel::searchClan,
                )
            }
            3 -> ClanTopsHolder(
                ItemClubClanCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            4 -> {
                val binding = ItemClubMoreMatchesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ClanTopsHolder(binding).apply {
                    // The listener is set once when the holder is created, so every later bind of
                    // this row still calls loadMore on the same shared view model.
                    itemView.setOnClickListener { fragment.viewModel.loadMore() }
                }
            }
            5 -> PlayerItemAdapter(
                ItemClubClanNothingFoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            6 -> {
                val holder = ClanFilterViewHolder(
                    ItemClubClanTopsChipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
                with(holder.binding) {
                    // The listener ignores which chips changed and just runs searchClan again.
                    chips.setOnCheckedStateChangeListener { _, _ ->
                        fragment.viewModel.searchClan()
                    }
                    clear.setOnClickListener {
                        holder.binding.chips.clearCheck()
                        // This call runs searchClan even when no chip was checked, when clearCheck
                        // changes nothing.
                        fragment.viewModel.searchClan()
                    }
                }
                holder
            }
            7 -> {
                val binding = ItemClubHorizontalListCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val card = binding.root
                // Type 7 drops its hint, background colour and stroke so it draws flat, and the
                // fragment's decoration also gives type 7 NoBackground.
                binding.hintText.visibility = View.GONE
                card.setCardBackgroundColor(Color.TRANSPARENT)
                card.strokeWidth = 0
                card.roundCorners()
                // The single-argument constructor is used here, so this row gets no filter or
                // search callbacks.
                ClubSearchViewHolder(binding)
            }
            else -> throw InvalidViewTypeException(viewType)
        }
    }
}
