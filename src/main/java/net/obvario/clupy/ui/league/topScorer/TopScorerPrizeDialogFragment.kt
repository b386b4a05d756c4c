/*
 * Shows the top scorer prizes in a sheet dialog sized by a 0.8 height fraction. Once the content
 * is created, each prizes result from the view model is bound to the content view. The content
 * view's retry button asks the view model to retry.
 */
package net.obvario.clupy.ui.league.topScorer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyPrizeListBinding
import net.obvario.clupy.model.TopScorerPrizeModel
import unnamed.ClupyAdapter
import unnamed.SpacingItemDecoration
import unnamed.ViewUtils2
import unnamed.bindResult
import unnamed.viewBinding

@AndroidEntryPoint
class TopScorerPrizeDialogFragment : Hilt_TopScorerPrizeDialogFragment(R.layout.fragment_clupy_prize_list) {

    // Both base sheet options are turned off for this dialog
    init {
        isFullScreen = false
        isDraggable = false
    }

    override fun getHeightFraction(): Float = 0.8F


    private val binding by viewBinding(FragmentClupyPrizeListBinding::bind, null)
    private val viewModel by viewModels<TopScorerPrizeViewModel>()

    /**
     * Item clicks do nothing because the click callback is empty.
     */
    private val adapter = ClupyAdapter { }

    override fun onContentCreated(lifecycleOwner: LifecycleOwner) {
        viewModel
            .prizes
            .observe(lifecycleOwner, ::handleResult)
    }

    /**
     * bindResult decides what the content shows, and its block hands the list to the adapter.
     */
    private fun handleResult(result: Result<List<TopScorerPrizeModel>>) {
        binding.content.bindResult(result) { adapter.submitList(it) }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.title.text = getString(R.string.clupy_top_scorer_prize_list)
        // The layout's other list (the league's prizes) is not this sheet's: its own takes the room.
        binding.compoundRecyclerView.visibility = View.GONE
        binding.content.apply {
            setOnRetryClickListener { viewModel.retry() }
            recyclerView.apply {
                // The qualified this is needed because inside apply, a bare adapter would name the
                // RecyclerView's own adapter property.
                adapter = this@TopScorerPrizeDialogFragment.adapter
                val space = ViewUtils2.dpToPx(8)
                // The same 8 dp, converted to pixels, is passed for all four sides, and the flags
                // also request space after the last item and at the edges.
                addItemDecoration(SpacingItemDecoration(space, space, space, space, 1,
                    addLastSpace = true,
                    addEdgeSpace = true
                ))
            }
        }
    }

    companion object
}
