/*
 * Shows a club match in a dialog that takes three quarters of the screen height. It has tabbed
 * pages filled from the view model's UI state and two buttons that open a formation preview.
 * onViewReady sets up an empty pager with hidden tabs and wires the retry and formation clicks.
 * onContentCreated then observes uiState, and handleResult passes each state to the recycler view,
 * which fills the adapter's pages and shows the tabs. The adapter field is shared by setup and
 * state handling.
 */
package net.obvario.clupy.ui.match.detail

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.bravito.cloopy.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.jalvaren.obvario.utils.extension.viewLifecycle
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.model.ClubMatchModel
import net.obvario.clupy.ui.lineup.ClubLineupBuilderView
import unnamed.AnalyticsTracker
import unnamed.ClanTabPagerAdapter
import unnamed.ClubEffectState
import unnamed.FragmentClubMatchBinding
import unnamed.Lineup
import unnamed.LineupItem
import unnamed.PagerPage
import unnamed.PlayerMapper
import unnamed.RoundOutlineProvider
import unnamed.dpToPx
import unnamed.handleState
import unnamed.viewBinding

import androidx.lifecycle.LifecycleOwner
@AndroidEntryPoint
class MatchDetailDialogFragment : Hilt_MatchDetailDialogFragment(R.layout.fragment_club_match) {
    private var adapter: ClanTabPagerAdapter? = null
    private val viewModel by viewModels<ClubMatchViewModel>()
    /**
     * The binding's callback clears the adapter, so any later state reaching handleResult skips
     * the page update through the safe call.
     */
    private val binding by viewBinding(FragmentClubMatchBinding::bind) {
        adapter = null
    }

    @JvmField var lineupTracker: AnalyticsTracker? = null

    override fun getHeightFraction(): Float =
        .75f

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.compoundRecyclerView.setOnRetryClickListener {
            viewModel.refresh()
        }

        val adapter = ClanTabPagerAdapter(childFragmentManager, viewLifecycle()).apply {
            items = emptyList<PagerPage>()
        }
        this.adapter = adapter
        // Tabs stay hidden until the first state whose block runs in handleResult, so empty tabs
        // are not shown.
        binding.tabLayout.visibility = View.INVISIBLE
        binding.viewPager.apply {
            this.adapter = adapter
            offscreenPageLimit = 1
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager, adapter::applyLabel).attach()

        // Each button previews only the first formation of its list. An empty list or a null first
        // entry opens nothing.
        binding.homeFormationButton.setOnClickListener {
            viewModel.upcomingLineup.firstOrNull()?.let { list ->
                showLineup(list)
            }
        }
        binding.awayFormationButton.setOnClickListener {
            viewModel.playedLineup.firstOrNull()?.let { list ->
                showLineup(list)
            }
        }
    }

    private fun showLineup(list: List<PointF>?) {
        if (!list.isNullOrEmpty()) {
            val ctx = requireView().context
            val preview = ClubLineupBuilderView(ctx).apply {
                simpleFormat = true
                clipToOutline = true
                outlineProvider = RoundOutlineProvider(24.dpToPx())
                // Every point is paired with the empty player, so the preview shows positions
                // without names.
                setLineup(Lineup(list.map { LineupItem(it, PlayerMapper.emptyPlayer) }))
            }
            MaterialAlertDialogBuilder(ctx).apply {
                setView(preview)
                // The transparent background lets the 24dp rounded outline of the preview show as
                // the dialog's shape.
                setBackground(ColorDrawable(Color.TRANSPARENT))
            }.show()
        }
    }

    override fun onContentCreated(activity: LifecycleOwner) =
        viewModel.uiState.observe(activity, ::handleResult)

    private fun handleResult(it: ClubEffectState<*>) =
        binding.compoundRecyclerView.handleState(it) {
            adapter?.showPages(it as ClubMatchModel)
            // Tabs become visible only after the pages have been handed to the adapter.
            binding.tabLayout.visibility = View.VISIBLE
        }

    companion object

}
