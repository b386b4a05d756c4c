// The top-clans list's plain rows (ClansAdapter types 0, 1, 3, 4) and its diff rules.
package net.obvario.clupy.ui.clan.tops

import android.annotation.SuppressLint
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import net.obvario.clupy.databinding.ItemClubClanCardBinding
import net.obvario.clupy.databinding.ItemClubClanRowBinding
import net.obvario.clupy.databinding.ItemClubListHeaderBinding
import net.obvario.clupy.model.Clan
import net.obvario.clupy.widget.ClanAvatarView.Companion.loadClanAvatar
import unnamed.BaseViewHolder
import unnamed.ShopListItem

/**
 * A header shows its title (a string id); a clan row or card shows the clan and opens its detail
 * (route "clan/{id}") when tapped.
 */
class ClanTopsHolder(val binding: ViewBinding) : BaseViewHolder(binding.root) {
    /**
     * Set only by bind for a row or a card; it stays null for a header and before the first bind,
     * and a tap then does nothing.
     */
    private var clan: Clan? = null

    init {
        // The listener is attached once per holder and reads clan at tap time, so a recycled
        // holder opens the clan it was bound to last.
        if (binding is ItemClubClanRowBinding || binding is ItemClubClanCardBinding) {
            binding.root.setOnClickListener { view ->
                clan?.let { view.findNavController().navigate("clan/" + it.id) }
            }
        }
    }

    override fun bind(data: Any?) {
        when (binding) {
            is ItemClubListHeaderBinding -> binding.titleView.setText(data as Int)
            is ItemClubClanRowBinding -> {
                // Any bean that is not a Clan throws ClassCastException here.
                val item = data as Clan
                clan = item
                binding.positionTextView.text = item.rank.toString()
                binding.avatarView.loadClanAvatar(item.avatar)
                binding.clubNameTextView.text = item.name
                binding.pointsTextView.text = item.score.toString()
                binding.activenessTextView.text = item.activenessScore.toString()
            }
            is ItemClubClanCardBinding -> {
                val item = data as Clan
                clan = item
                binding.positionTextView.text = item.rank.toString()
                binding.avatarView.loadClanAvatar(item.avatar)
                binding.nameTextView.text = item.name
                binding.scoreTextView.text = item.score.toString()
            }
        }
    }
}

/** Rows match by type and, for clans, by id; their contents by equal beans. */
class ClanDiffCallback : DiffUtil.ItemCallback<ShopListItem>() {
    override fun areItemsTheSame(oldItem: ShopListItem, newItem: ShopListItem): Boolean {
        // Rows of different view types never count as the same row.
        if (oldItem.type != newItem.type) return false
        val oldBean = oldItem.bean
        // Beans that are not clans (header, search form, empty result) match on type alone. Clans
        // match by id: old id 7 and new id 7 match, and a new bean that is not a Clan gives null,
        // so it does not match.
        return oldBean !is Clan || (newItem.bean as? Clan)?.id == oldBean.id
    }

    /**
     * The lint warning on comparing with equals is silenced; content equality rests on each bean's
     * own equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ShopListItem, newItem: ShopListItem): Boolean =
        oldItem.bean == newItem.bean
}
