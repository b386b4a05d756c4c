/*
 * Shows a cup's detail as a four-column grid list fed by ClanCupDetailViewModel. Fetches run on
 * every start and on each retry tap, and each detail result fills the adapter and then refreshes
 * the action button. Clan and match taps navigate by route string. A cancel tap asks the view
 * model to cancel, and its success result writes to the previous screen's saved state and pops
 * back.
 */
package net.obvario.clupy.ui.clan.cup.detail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubClanCupDetailBinding
import unnamed.ClanCupDetailViewModel
import unnamed.ClubItemViewHolderFactory
import unnamed.GridSpacingItemDecoration
import unnamed.dpToPx
import unnamed.applyDefaultItemAnimator
import unnamed.bindResult
import unnamed.createGridLayoutManager
import unnamed.viewBinding

@AndroidEntryPoint
class ClanCupDetailFragment : Hilt_ClanCupDetailFragment(R.layout.fragment_club_clan_cup_detail) {
    /**
     * The cleanup lambda detaches the adapter from the RecyclerView, because the adapter is a
     * fragment field that outlives each view.
     */
    private val binding by viewBinding(FragmentClubClanCupDetailBinding::bind) { it.compoundRecyclerView.recyclerView.adapter = null }
    private val viewModel by viewModels<ClanCupDetailViewModel>()

    private val adapter: ClubItemViewHolderFactory = ClubItemViewHolderFactory(
        onClanClick = { findNavController().navigate("clan/" + it.id) },
        onMatchClick = { findNavController().navigate("match/" + it.id) },
        onCancelClick = { viewModel.cancel() },
    )
    private val itemDecoration by lazy { GridSpacingItemDecoration(dpToPx(16)) }

    /**
     * Fetching in onStart reloads the detail each time the fragment becomes visible again, not
     * only when it is first created.
     */
    override fun onStart() {
        super.onStart()
        viewModel.fetch()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.compoundRecyclerView.apply {
            setOnRetryClickListener { viewModel.fetch() }
            recyclerView.applyDefaultItemAnimator()
            // The 60dp bottom padding with clipToPadding off leaves empty space after the last
            // item while items still draw into the padding as they scroll.
            recyclerView.updatePaddingRelative(bottom = dpToPx(60))
            recyclerView.clipToPadding = false
            recyclerView.adapter = this@ClanCupDetailFragment.adapter
            // A span count of 4 means the five listed layouts fill a whole row each, while every
            // other view type takes one span. For example, eight clan items sit in two rows of
            // four.
            recyclerView.layoutManager = recyclerView.createGridLayoutManager(4) { viewType ->
                when (viewType) {
                    R.layout.item_cup_profile_stage_header -> 4
                    R.layout.item_cup_profile_team_round_header -> 4
                    R.layout.item_cup_profile_round_header -> 4
                    R.layout.item_cup_profile_round_table -> 4
                    R.layout.item_cup_profile_round_schedule -> 4
                    else -> 1
                }
            }
            recyclerView.addItemDecoration(itemDecoration)
        }
    }

    override fun observe(v: LifecycleOwner) {
        viewModel.detailResult.observe(v, ::handleResult)
        viewModel.cancelResult.observe(v, ::handleCancelResult)
    }

    private fun handleResult(state: Result<List<CupStageItem>>) {
        binding.compoundRecyclerView.bindResult(state) {
            adapter.submitList(it)
        }
        // Runs after every detail result, whether loading, error or data, so the button's
        // visibility tracks the view model's current state.
        showChatButton()
    }

    /** The cup's chat, "chat/cloopycc" + its id, opens from the action button while the cup is on. */
    private fun showChatButton() {
        val cup = viewModel.state.value?.data
        binding.actionButton.isVisible = cup != null && !cup.isFinished
        binding.actionButton.setOnClickListener { findNavController().navigate("chat/cloopycc" + viewModel.cupId) }
    }

    private fun handleCancelResult(state: Result<Nothing?>) {
        binding.compoundRecyclerView.bindResult(state) {
            // Stores a "clan_cup" entry in the previous back-stack entry's SavedStateHandle before
            // popping, so that screen can read it when it resumes.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("clan_cup", "dummy")
            // The cancelled cup is gone: the detail closes onto the list, which reloads.
            findNavController().popBackStack()
            viewModel.fetch()
        }
    }

    companion object
}
