/*
 * Shows the top-followers list on a page hosted by a parent fragment. Its view model belongs to
 * that parent. Each start asks the view model to fetch, and the observed Result goes to the list
 * container, which shows state and passes non-empty lists to the adapter. Retry runs the same
 * fetch.
 */
package net.obvario.clupy.ui.tops

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupyTopScoreClubsBinding
import unnamed.ClubEffect
import unnamed.ClupyTopsViewModel
import unnamed.DecorationBuilder
import unnamed.DividerStyle
import unnamed.FollowersAdapter
import unnamed.LineDivider
import unnamed.Margins
import unnamed.RoundedShape
import unnamed.bind
import unnamed.disableClipping
import unnamed.dpToPx
import unnamed.resolveColor
import unnamed.viewBinding
import unnamed.setOnRetryClickListener

import androidx.lifecycle.LifecycleOwner
@AndroidEntryPoint
class ClupyTopFollowersFragment :
    Hilt_ClupyTopFollowersFragment(R.layout.fragment_clupy_top_score_clubs) {
    /**
     * The adapter field outlives the view, so the release callback detaches it from the list when
     * the binding is cleared.
     */
    private val binding by viewBinding(FragmentClupyTopScoreClubsBinding::bind) { it.recyclerView.recyclerView.adapter = null }
    /**
     * Scoped to the parent fragment, so this page and its siblings share one view model and its
     * data.
     */
    private val viewModel: ClupyTopsViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val adapter = FollowersAdapter(::onFollowerClubClicked)

    /**
     * Fetches on every start, so returning to the page requests fresh data.
     */
    override fun onStart() {
        super.onStart()
        viewModel.fetchTopFollowers()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The layout's other list is the top clubs'; this page leaves it the height.
        binding.compoundRecyclerView.visibility = View.GONE
        binding.recyclerView.setOnRetryClickListener(::onRetryClicked)
        val recyclerView = binding.recyclerView.recyclerView
        recyclerView.adapter = adapter
        recyclerView.apply {
            val vPadding = dpToPx(16)
            val bPadding = dpToPx(16)
            // Keeps the existing start and end padding and sets 16dp at top and bottom.
            setPaddingRelative(paddingStart, vPadding, paddingEnd, bPadding)
        }
        disableClipping(recyclerView)

        val decorationBuilder = DecorationBuilder(2)
        decorationBuilder.margins(Margins(marginStart = dpToPx(16), marginEnd = dpToPx(16)))
        decorationBuilder.shape(RoundedShape(dpToPx(16).toFloat(), null))
        // Divider lines take the window background color, with black passed as the fallback.
        val bColor = recyclerView.context.resolveColor(android.R.attr.windowBackground, Color.BLACK)
        decorationBuilder.divider(LineDivider(DividerStyle(bColor, dpToPx(1), dpToPx(16), dpToPx(16))))
        recyclerView.addItemDecoration(decorationBuilder.build())
    }

    override fun observe(v: LifecycleOwner) {
        viewModel.topFollowers.observe(v, ::handleResult)
    }

    private fun handleResult(result: Result<List<ClubEffect>>) {
        binding.recyclerView.bind(result) {
            // An empty list is not submitted, so the adapter keeps whatever it showed before.
            if (it.isNotEmpty()) adapter.submitList(it)
        }
    }

    private fun onFollowerClubClicked(club: ClubEffect) {

    }

    private fun onRetryClicked() = viewModel.fetchTopFollowers()
}
