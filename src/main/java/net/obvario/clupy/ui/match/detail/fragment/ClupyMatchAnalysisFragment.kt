/*
 * Shows a match's analysis as a padded, spaced list on a rounded, elevated surface. The view model
 * is shared with the parent fragment. Its uiState result goes through showResult, which on success
 * turns the ClubMatchModel into analysis items for the adapter. A separate analysis stream goes to
 * adapter.handle, and both the retry button and the adapter's buttons call back into the same view
 * model.
 */
package net.obvario.clupy.ui.match.detail.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.ui.match.detail.ClubMatchViewModel
import unnamed.AllCorners
import net.obvario.clupy.model.ClubMatchModel
import unnamed.BindingViewHolderFactory
import unnamed.analysisItems
import unnamed.FragmentClubMatchOverviewBinding
import unnamed.ItemDecorationBuilder
import unnamed.Result
import unnamed.Spacing
import unnamed.SurfaceBackground
import unnamed.disableClipping
import unnamed.dpToPx
import unnamed.showResult
import unnamed.viewBinding

@AndroidEntryPoint
class ClupyMatchAnalysisFragment : Hilt_ClupyMatchAnalysisFragment(R.layout.fragment_club_match_overview) {
	/**
	 * Scoped to the parent fragment, so sibling fragments under that parent get this same
	 * instance; requireParentFragment throws if the fragment is not hosted inside another
	 * fragment.
	 */
	private val viewModel: ClubMatchViewModel by viewModels(ownerProducer = { requireParentFragment() })
	/**
	 * The adapter's callback (the buttons that ask for an analysis) calls viewModel.requestAnalysis().
	 */
	private val adapter = BindingViewHolderFactory({ viewModel.requestAnalysis() })
	private val binding by viewBinding(FragmentClubMatchOverviewBinding::bind)

	override fun onViewReady(view: View, savedInstanceState: Bundle?) {
		binding.compoundRecyclerView.apply {
			setOnRetryClickListener { viewModel.fetch() }

			recyclerView.apply {
				adapter = this@ClupyMatchAnalysisFragment.adapter
				// Keeps the existing side padding and sets 8dp on top and 16dp at the bottom.
				setPadding(paddingLeft, dpToPx(8), paddingRight, dpToPx(16))
				disableClipping()
				layoutManager = LinearLayoutManager(context)

				// Item spacing, a wider spacing for view type 4, and a rounded elevated surface behind the items
				val decorationBuilder = ItemDecorationBuilder()
				decorationBuilder.defaultSpacing(Spacing(left = dpToPx(16), right = dpToPx(16), bottom = dpToPx(8)))
				// View type 4 gets the same 16dp sides as the default but sets no bottom value,
				// unlike the default's 8dp.
				decorationBuilder.spacingForViewType(4 to Spacing(left = dpToPx(16), right = dpToPx(16)))
				decorationBuilder.background(
					SurfaceBackground(
						context.resources.getDimensionPixelSize(R.dimen.corner_24).toFloat(),
						AllCorners,
						context.resources.getDimensionPixelSize(R.dimen.surface_elevation).toFloat()
					)
				)
				addItemDecoration(decorationBuilder.build())
			}
		}
	}

	override fun observe(owner: LifecycleOwner) {
		viewModel.uiState.observe(owner, ::handleResult)
		viewModel.analysis.observe(owner) { adapter.handle(it) }
	}

	private fun handleResult(result: Result<*>) {
		// The success payload is cast to ClubMatchModel, so a payload of any other type throws
		// ClassCastException.
		binding.compoundRecyclerView.showResult(result, true) { adapter.submitList((it as ClubMatchModel).analysisItems(requireContext())) }
	}
}
