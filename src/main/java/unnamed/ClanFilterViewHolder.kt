// The top-clans list's row of filter chips (the adapter wires the chips and the clear button).
package unnamed

import net.obvario.clupy.databinding.ItemClubClanTopsChipsBinding

class ClanFilterViewHolder(val binding: ItemClubClanTopsChipsBinding) : BaseViewHolder(binding.root) {
    override fun bind(data: Any?) = Unit
}
