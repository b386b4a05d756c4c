// The top-clans list's search form (name, free clans only, member and score limits) and its hint card.
package unnamed

import android.util.Range
import androidx.core.widget.doAfterTextChanged
import androidx.viewbinding.ViewBinding
import net.obvario.clupy.databinding.ItemClubClanSearchBinding
import net.obvario.clupy.databinding.ItemClubHorizontalListCardBinding

/**
 * The search form reports each change to the filters it was given and searches on its button; a
 * limit row, once tapped, filters by the whole range its ClanSearchConfig allows. The hint card
 * shows its text.
 */
class ClubSearchViewHolder(val binding: ViewBinding) : BaseViewHolder(binding.root) {
    private var config: ClanSearchConfig? = null

    constructor(
        binding: ItemClubClanSearchBinding,
        onMemberRange: (Range<Int>?) -> Unit,
        onScoreRange: (Range<Int>?) -> Unit,
        onFreeClans: (Boolean) -> Unit,
        onNameChanged: (String) -> Unit,
        onSearch: () -> Unit,
    ) : this(binding as ViewBinding) {
        binding.clubSearchEditText.doAfterTextChanged { onNameChanged(it?.toString().orEmpty()) }
        binding.checkbox.setOnCheckedChangeListener { _, checked -> onFreeClans(checked) }
        binding.membersFilter.setOnClickListener { config?.let { onMemberRange(Range(1, it.membersMax)) } }
        binding.scoreFilter.setOnClickListener { config?.let { onScoreRange(Range(0, it.scoreMax)) } }
        binding.clubSearchButton.setOnClickListener { onSearch() }
    }

    override fun bind(data: Any?) {
        when (binding) {
            is ItemClubClanSearchBinding -> config = data as? ClanSearchConfig
            is ItemClubHorizontalListCardBinding -> binding.hintTextView.text = data as? CharSequence
        }
    }
}
