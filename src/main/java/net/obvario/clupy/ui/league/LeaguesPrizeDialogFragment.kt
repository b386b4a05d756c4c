package net.obvario.clupy.ui.league

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyPrizeListBinding
import net.obvario.clupy.model.LeaguePrizeModel
import unnamed.BaseBottomSheet
import unnamed.DensityUtils
import unnamed.LazyAdapter
import unnamed.SpacingItemDecoration
import unnamed.handleResult
import unnamed.viewBinding

import androidx.lifecycle.LifecycleOwner
/**
 * نمایش جوایز لیگ‌های کلوپی
 */
@AndroidEntryPoint
class LeaguesPrizeDialogFragment :
    Hilt_LeaguesPrizeDialogFragment(R.layout.fragment_clupy_prize_list) {

    /**
     * The sheet opens neither full screen nor expanded, with a height fraction of 0.8.
     */
    // The sheet's expanded state, set in init below; declared first so that init's value stands.
    var isExpanded: Boolean = true

    init {
        isFullScreen = false
        isExpanded = false
    }

    override fun getHeightFraction(): Float = 0.8f


    private val binding by viewBinding(FragmentClupyPrizeListBinding::bind, null)

    private val viewModel: LeaguesPrizeViewModel by viewModels()

    private val adapter = LazyAdapter {
        it.indexOf().asItemTemplate<LeaguePrizeModel> { prize, _ ->
            ClupyPrizeLazyAdapterItem(prize)
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val compoundRecyclerView = binding.compoundRecyclerView
        // The layout's other list (the top scorers' prizes) is not this sheet's: its own takes the room.
        binding.content.visibility = View.GONE
        // Retry runs the same view model fetch again.
        compoundRecyclerView.setOnRetryClickListener {
            viewModel.fetch()
        }
        compoundRecyclerView.recyclerView.apply {
            adapter = this@LeaguesPrizeDialogFragment.adapter
            // 8dp converted to pixels is used for every spacing argument.
            val spacing = DensityUtils.dpToPx(8)
            addItemDecoration(
                SpacingItemDecoration(spacing, spacing, spacing, spacing, 1, true, true)
            )
        }
    }

    override fun onContentCreated(v: LifecycleOwner) {
        viewModel.prizes.observe(v, this::handleResult)
    }

    private fun handleResult(result: Result<List<LeaguePrizeModel>>) {
        // The adapter list is replaced with the data the result delivers.
        binding.compoundRecyclerView.handleResult(result) {
            adapter.submitList(it)
        }
    }

    companion object
}
