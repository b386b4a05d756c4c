/*
 * Shows the top-scoring clubs in one compound list. onStart asks a fragment-scoped
 * ClupyTopsViewModel for topClubs, and observe sends each result through handleResult into
 * ClupyTopClubsAdapter. The retry button calls retry on the same view model. The layout's second
 * list is hidden, and this list gets one spacing, background and border decoration, added without
 * the keys the leagues screen uses.
 */
package net.obvario.clupy.ui.tops

import unnamed.ClupyTopsViewModel
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyTopScoreClubsBinding
import unnamed.Border
import unnamed.BorderDecoration
import unnamed.ClupyTopClubsAdapter
import unnamed.DecorationBuilder
import unnamed.RoundedRectangleBackground
import unnamed.SpacingDecoration
import unnamed.ViewUtils2
import unnamed.bindResult
import unnamed.dpToPx
import unnamed.resolveColor
import unnamed.viewBinding

@AndroidEntryPoint
class ClupyTopScoreClubsFragment : Hilt_ClupyTopScoreClubsFragment(
    R.layout.fragment_clupy_top_score_clubs
) {

    private val viewModel: ClupyTopsViewModel by viewModels()

    /**
     * As on the leagues screen, the lambda given to viewBinding clears the list's adapter, because
     * the adapter field below outlives the view.
     */
    private val binding: FragmentClupyTopScoreClubsBinding by viewBinding(FragmentClupyTopScoreClubsBinding::bind) { it.compoundRecyclerView.recyclerView.adapter = null }
    private val adapter = ClupyTopClubsAdapter(this::onClubClicked)

    override fun onStart() {
        super.onStart()
        // This is called on each start, so the clubs are fetched again after the fragment comes
        // back.
        viewModel.fetchTopClubs()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The layout's other list is the top followers'; this page leaves it the height.
        binding.recyclerView.visibility = View.GONE

        binding.compoundRecyclerView.run {
            setOnRetryClickListener {
                viewModel.retry()
            }
            recyclerView.run {
                adapter = this@ClupyTopScoreClubsFragment.adapter
                // Unlike the leagues list, the top padding is also set to 16dp here, while start
                // and end stay as they were.
                setPaddingRelative(
                    paddingStart, 16.dpToPx,
                    paddingEnd, 16.dpToPx
                )
                ViewUtils2.disableClipping(this)

                // The decorations are given without keys, and spacing is added before the
                // background and the border.
                addItemDecoration(
                    DecorationBuilder()
                        .addSpacing(SpacingDecoration(16.dpToPx, 0, 16.dpToPx, 0))
                        .addRoundedBackground(RoundedRectangleBackground(16.dpToPx.toFloat(), null))
                        .addBorder(
                            BorderDecoration(
                                Border(
                                    context.resolveColor(android.R.attr.windowBackground, Color.BLACK),
                                    1.dpToPx, 16.dpToPx,16.dpToPx
                                )
                            )
                        )
                        .build())
            }
        }
    }

    override fun observe(owner: LifecycleOwner) {
        viewModel.topClubs.observe(owner, ::handleResult)
    }

    /**
     * bindResult gets the whole Result, and the list reaches submitList only through its callback.
     */
    private fun handleResult(result: Result<List<ClupyTopClup>>) {
        binding.compoundRecyclerView.bindResult(result) {
            adapter.submitList(it)
        }
    }

    private fun onClubClicked(item: ClupyTopClup) {
    }

}
