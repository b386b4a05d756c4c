/*
 * Bottom-sheet dialog that shows the details of one Prize: of() stores the prize in the arguments
 * under PRIZE_DATA, and onViewReady reads it back to fill the title, explanation and cup image.
 * The title comes from the rank. The explanation uses the explanation list if it has entries,
 * falls back to prizeTexes, and stays hidden if both are empty. The image is loaded from the logo
 * URL, or is a default drawable chosen by rank. An instance made without of() has no prize, so its
 * views keep their layout defaults.
 */
package net.obvario.clupy.ui.cup.ccl

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyChampionsLeaguePrizeDetailDialogBinding
import net.obvario.clupy.model.Prize
import net.obvario.clupy.model.Rank
import unnamed.viewBinding
import unnamed.dpToPx

@AndroidEntryPoint
class CclPrizeDetailsDialogFragment : ObvarioBottomSheetDialog(
    layout = R.layout.fragment_clupy_champions_league_prize_detail_dialog,
) {

    private val binding by viewBinding(FragmentClupyChampionsLeaguePrizeDetailDialogBinding::bind)

    override val heightFraction: Float
        get() = 0f

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // BundleCompat reads the parcelable with an explicit class on every API level; if there
        // are no arguments or no Prize, the whole block is skipped.
        arguments?.let { BundleCompat.getParcelable(it, PRIZE_DATA, Prize::class.java) }?.let { prize ->
            binding.titleTextView.text = when (prize.rank) {
                Rank.Champion -> getString(R.string.clupy_cup_league_rank_champion)
                Rank.RunnerUp -> getString(R.string.clupy_cup_league_rank_runner_up)
                // The when has no else branch, so a new Rank value will not compile until it gets
                // its own title here.
                null -> getString(R.string.clupy_cup_league_rank_unknown)
            }

            val explanations = prize.explanation
            val prizeTexSize = prize.prizeTexes

            // The view is hidden up front so that it stays gone when neither text source has
            // content.
            binding.explanationTextView.visibility = View.GONE
            if (!explanations.isNullOrEmpty()) {
                // Each explanation becomes its own paragraph, e.g. ["A", "B"] renders as
                // A<br><br>B, with CurrencyComposables.currencyIconIds passed as the image ids.
                binding.explanationTextView.setHtmlWithImages(
                    html = explanations.joinToString(separator = "<br><br>"),
                    imageIds = CurrencyComposables.currencyIconIds,
                )
                binding.explanationTextView.visibility = View.VISIBLE
            } else if (!prizeTexSize.isNullOrBlank()) {
                // This branch is reached only when explanations is null or empty; a blank
                // prizeTexes also leaves the view hidden.
                binding.explanationTextView.setHtmlWithImages(
                    html = prizeTexSize,
                    imageIds = CurrencyComposables.currencyIconIds,
                )
                binding.explanationTextView.visibility = View.VISIBLE
            }

            val cupLogo = prize.logo
            // A non-blank remote logo takes priority and is requested at 32 dp converted to
            // pixels.
            if (cupLogo.isNullOrBlank().not()) {
                ImageLoadRequest(cupLogo).apply {
                    size = 32.dpToPx()
                }.bindTo(binding.cupImageView)
            } else {
                // Any rank other than Champion, including null, falls back to the second-place cup
                // drawable.
                val defaultCupLogo = when (prize.rank) {
                    Rank.Champion -> R.drawable.ic_ccl_cup_1th
                    else -> R.drawable.ic_ccl_cup_2th
                }
                binding.cupImageView.setImageResource(defaultCupLogo)
            }
        }
    }

    companion object {

        /**
         * The prize travels in the arguments bundle, so it is still available when the system
         * recreates the dialog.
         */
        fun of(prize: Prize) = CclPrizeDetailsDialogFragment().apply {
            arguments = bundleOf(PRIZE_DATA to prize)
        }

        private const val PRIZE_DATA = "PRIZE_DATA"
    }
}
