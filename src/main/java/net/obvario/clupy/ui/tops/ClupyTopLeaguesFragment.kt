/*
 * Shows the top leagues as a list of rounded, bordered cards. onStart asks a fragment-scoped
 * ClupyTopsViewModel to fetch, and observe sends each topLeagues result to updateUI, which fills
 * the compound list. A tap on a league logs an event and opens TeamContainerActivity. The retry
 * button calls the same view model, and the refresh layout is disabled.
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
import net.obvario.clupy.databinding.FragmentClupyTopLeaguesBinding
import unnamed.Border
import unnamed.BorderDecoration
import unnamed.ClupyTopLeaguesAdapter
import unnamed.ClupyTopLeaguesHeaderAdapter
import unnamed.DecorationBuilder
import unnamed.RoundedRectangleBackground
import unnamed.SpacingDecoration
import unnamed.ViewUtils2
import unnamed.bindResult
import unnamed.dpToPx
import unnamed.resolveColor
import unnamed.viewBinding
import unnamed.setEmptyText

@AndroidEntryPoint
class ClupyTopLeaguesFragment : Hilt_ClupyTopLeaguesFragment(
    R.layout.fragment_clupy_top_leagues
) {

    /**
     * viewModels() scopes the view model to this fragment, so it is a different instance from the
     * one in ClupyTopScoreClubsFragment.
     */
    private val viewModel: ClupyTopsViewModel by viewModels()
    private var selectedTab = 0
    /**
     * The lambda given to viewBinding nulls the list's adapter, because the adapter field below
     * outlives any one view.
     */
    private val binding: FragmentClupyTopLeaguesBinding by viewBinding(FragmentClupyTopLeaguesBinding::bind) { it.compoundRecyclerView.recyclerView.adapter = null }
    /**
     * Rows are matched by id, and a row is rebound only when the whole item differs, so a league
     * whose fields change keeps its row.
     */
    private val adapter = ClupyTopLeaguesAdapter(
        this::onLeagueClicked,
        this::onClubClicked,
        { oldItem, newItem -> oldItem.id == newItem.id },
        { oldItem, newItem -> oldItem == newItem }
    )
    lateinit var headerAdapter: ClupyTopLeaguesHeaderAdapter

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the screen fetches again.
        viewModel.fetchTopLeagues()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.compoundRecyclerView.run {
            refreshLayout.isEnabled = false
            setOnRetryClickListener {
                viewModel.retry()
            }
            recyclerView.run {
                setEmptyText(context.getString(2132017651))
                adapter = this@ClupyTopLeaguesFragment.adapter
                setPaddingRelative(
                    paddingStart, paddingTop,
                    paddingEnd, 16.dpToPx
                )
                ViewUtils2.disableClipping(this)
                val spacing = SpacingDecoration(16.dpToPx, 0, 16.dpToPx, 0)
                // The same spacing is registered under both keys 5 and 4. The rounded background
                // and the 1dp border with its 16dp values go under 5 only.
                addItemDecoration(
                     DecorationBuilder()
                        .addRoundedBackground(
                            5 to RoundedRectangleBackground(16.dpToPx.toFloat(), null)
                        )
                        .addBorder(
                            5 to BorderDecoration(
                                Border(
                                    context.resolveColor(android.R.attr.windowBackground, Color.BLACK),
                                    1.dpToPx, 16.dpToPx,16.dpToPx
                                )
                            )
                        )
                        .addSpacing(5 to spacing)
                        .addSpacing(4 to spacing)
                        .build())
            }
        }
    }

    override fun observe(owner: LifecycleOwner) {
        viewModel.topLeagues.observe(owner, ::updateUI)
    }

    /**
     * submitList compares the new list with the one shown, using the two comparators given to the
     * adapter.
     */
    private fun updateUI(result: Result<List<ClupyLeague>>) {
        binding.compoundRecyclerView.bindResult(result) {
            adapter.submitList(it)
        }
    }

    private fun onLeagueClicked(item: ClupyLeague) {
        Events.ClupyTopsSelectedLeague.send()
        // The league's id becomes the teamId extra through toIntOrZero, and NavigationArgs.EMPTY
        // is passed as the owner item.
        startActivity(TeamContainerActivity.getStartIntent(requireContext(), teamId = item.id.toIntOrZero(), ownerItem = NavigationArgs.EMPTY))
    }

    private fun onClubClicked(item: ClupyTopClup) {
    }
}
