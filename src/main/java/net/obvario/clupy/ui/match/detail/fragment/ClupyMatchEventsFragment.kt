/*
 * Shows a match's events as a plain vertical list. It reads the parent fragment's view model, so
 * it shares state with sibling fragments under that parent. Each uiState result goes through
 * showResult, which on success replaces the adapter's list with the model's event items, and the
 * retry button calls fetch.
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
import net.obvario.clupy.model.ClubMatchModel
import unnamed.BindingViewHolderFactory
import unnamed.eventItems
import unnamed.FragmentClubMatchOverviewBinding
import unnamed.Result
import unnamed.showResult
import unnamed.viewBinding

@AndroidEntryPoint
class ClupyMatchEventsFragment : Hilt_ClupyMatchEventsFragment(R.layout.fragment_club_match_overview) {
	/**
	 * requireParentFragment throws if this fragment is not hosted inside another fragment.
	 */
	private val viewModel: ClubMatchViewModel by viewModels(ownerProducer = { requireParentFragment() })
	private val adapter = BindingViewHolderFactory()
	private val binding by viewBinding(FragmentClubMatchOverviewBinding::bind)

	override fun onViewReady(view: View, savedInstanceState: Bundle?) {
		binding.compoundRecyclerView.apply {
			setOnRetryClickListener { viewModel.fetch() }

			recyclerView.apply {
				adapter = this@ClupyMatchEventsFragment.adapter
				layoutManager = LinearLayoutManager(context)
			}
		}
	}

	override fun observe(owner: LifecycleOwner) {
		viewModel.uiState.observe(owner, ::handleResult)
	}

	private fun handleResult(result: Result<*>) {
		// Casting assumes the success payload is a ClubMatchModel; a payload of any other type
		// throws ClassCastException.
		binding.compoundRecyclerView.showResult(result, true) { adapter.submitList((it as ClubMatchModel).eventItems()) }
	}
}
