/*
 * Runs a club search from the typed text and shows the results in a two-column grid. The button
 * click passes the text to the view model, and onSheetReady observes its results with the given
 * owner. Each result goes through showResult on the search button, which hands the list to the
 * fragment-wide adapter. The adapter is created once per fragment, and the viewBinding block sets
 * the RecyclerView's adapter to null.
 */
package net.obvario.clupy.ui.clubSearch

import unnamed.ClubSearchViewModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClupySearchBinding
import unnamed.ClanSectionItem
import unnamed.ClubAdapter
import unnamed.ClubDiffCallback
import unnamed.ClubModel
import unnamed.ClubViewHolderFactory
import unnamed.GridSpacingItemDecoration
import unnamed.IconFactory
import unnamed.bindButton
import unnamed.dp
import unnamed.fromResource
import unnamed.showResult
import unnamed.viewBinding

import androidx.lifecycle.LifecycleOwner
/**
 * Searches clubs by name and shows the results in a two-column grid.
 */
@AndroidEntryPoint
class ClupyClubSearchFragment : Hilt_ClupyClubSearchFragment(R.layout.fragment_clupy_search) {

    private val binding by viewBinding(FragmentClupySearchBinding::bind) { it.clubsRecyclerView.adapter = null }

    private val viewModel: ClubSearchViewModel by viewModels()

    private val adapter = ClubAdapter(ClubDiffCallback(), ClubViewHolderFactory())

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.includeSearchHeader bindButton ClanSectionItem(
            getString(R.string.club_search_page_title),
            IconFactory.fromResource(R.drawable.ic_club_search)
        )
        binding.clubSearchButton.setOnClickListener {
            // The text is sent as typed, without trimming, so an empty field sends an empty query.
            viewModel.search(binding.clubSearchEditText.text.toString())
        }
        val spanCount = 2

        binding.clubsRecyclerView.apply {
            layoutManager = GridLayoutManager(context, spanCount)
            // The label is needed because inside apply a plain adapter means RecyclerView.adapter,
            // which would assign the property to itself.
            adapter = this@ClupyClubSearchFragment.adapter

            val spacing = 8.dp
            addItemDecoration(
                GridSpacingItemDecoration(null).apply {
                    horizontalSpacing = spacing
                    verticalSpacing = spacing
                    // Returning true for every item gives every cell the spacing.
                    itemFilter = { true }
                    edgeMode = 1
                }
            )
        }
    }

    override fun onSheetReady(holder: LifecycleOwner) {
        viewModel.results.observe(holder, ::handleSearchResult)
    }

    /**
     * Handle search results from ViewModel
     */
    private fun handleSearchResult(result: Result<List<ClubModel>>) {
        // Update club search adapter with new results
        binding.clubSearchButton.showResult(result) { adapter.submitList(it) }
    }

}
