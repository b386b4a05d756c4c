// The prize table's row (a LazyAdapter item template): a league's rank, then what a win and a draw pay.
package net.obvario.clupy.ui.league

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.obvario.clupy.model.LeaguePrizeModel
import net.obvario.clupy.utils.extension.ClupyUiHelper
import unnamed.ItemClupyPrizeBinding
import unnamed.LazyAdapterItem

/** A league's prizes: its rank, then what a win and a draw pay. */
class ClupyPrizeLazyAdapterItem(private val prize: LeaguePrizeModel) : LazyAdapterItem {
    override fun createView(parent: ViewGroup): View =
        ItemClupyPrizeBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun bind(view: View) {
        val row = ItemClupyPrizeBinding.bind(view)
        val context = view.context
        row.rankText.text = prize.formatLeagueRank(context)
        row.prizeText.text = SpannableStringBuilder()
            .append(ClupyUiHelper.buildAssetsTextWithSeparator(prize.win, context, " "))
            .append(" / ")
            .append(ClupyUiHelper.buildAssetsTextWithSeparator(prize.draw, context, " "))
    }
}

