// The prize lists' adapter: a row per prize (its rank and what it pays), a tap on a row going to the click handler with its prize.
package unnamed

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import net.obvario.clupy.model.LeaguePrizeModel
import net.obvario.clupy.model.TopScorerPrizeModel
import net.obvario.clupy.utils.extension.ClupyUiHelper

class ClupyAdapter(private val onItemClick: (Any?) -> Unit) :
    ListAdapter<Any, PlayerItemAdapter<ItemClupyPrizeBinding>>(SamePrize) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlayerItemAdapter(
        ItemClupyPrizeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        { _, item -> onItemClick(item) },
        { binding, item -> bindPrize(binding, item) }
    )

    override fun onBindViewHolder(holder: PlayerItemAdapter<ItemClupyPrizeBinding>, position: Int) {
        holder.bind(getItem(position))
    }

    /** The rank, then the prizes of the first, second and third places (a top scorers' prize), or of a win. */
    private fun bindPrize(binding: ItemClupyPrizeBinding, item: Any?) {
        val context = binding.root.context
        val prizes = SpannableStringBuilder()
        when (item) {
            is TopScorerPrizeModel -> {
                binding.rankText.text = item.getRankText(context)
                item.champions.forEachIndexed { index, assets ->
                    if (index > 0) prizes.append(" / ")
                    prizes.append(ClupyUiHelper.buildAssetsTextWithSeparator(assets, context, " "))
                }
            }
            is LeaguePrizeModel -> {
                binding.rankText.text = item.formatLeagueRank(context)
                prizes.append(ClupyUiHelper.buildAssetsTextWithSeparator(item.win, context, " "))
            }
        }
        binding.prizeText.text = prizes
    }

    private object SamePrize : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
