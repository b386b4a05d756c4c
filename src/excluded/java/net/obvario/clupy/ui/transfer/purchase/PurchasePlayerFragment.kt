package net.obvario.clupy.ui.transfer.purchase

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.obvario.clupy.databinding.FragmentClupyPurchasePlayerBinding
import net.obvario.clupy.ui.transfer.TransferViewModel
import unnamed.GridSpacingDecoration
import unnamed.SimpleListAdapter
import unnamed.SpacingItemDecoration
import unnamed.SpacingPolicy
import unnamed.dpToPx
import unnamed.colorAttr
import unnamed.setDefaultItemAnimator
import unnamed.viewBinder
import app.bravito.cloopy.R

@AndroidEntryPoint
class PurchasePlayerFragment : Hilt_PurchasePlayerFragment(R.layout.fragment_clupy_purchase_player) {

    private val playersAdapter = SimpleListAdapter(
        { index -> viewModel.onCandidateSelected(index) },
        { oldItem, newItem -> oldItem == newItem }
    )
    private val filterTabsAdapter = SimpleListAdapter(
        { viewModel.onTabClicked(it) },
        { oldItem, newItem -> oldItem == newItem }
    )

    private val binding: FragmentClupyPurchasePlayerBinding by viewBinder(FragmentClupyPurchasePlayerBinding::bind, null)
    /**
     * Scoped to the "transfer" back stack entry, so every screen under that entry shares one
     * TransferViewModel. getBackStackEntry throws if that entry is not on the back stack.
     */
    private val viewModel: TransferViewModel by viewModels(ownerProducer = {
        findNavController().getBackStackEntry("transfer")
    })
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding.filterTabsRecyclerView) {
            // Lets tabs scroll under the 16dp side padding instead of being clipped at it.
            clipToPadding = false
            adapter = filterTabsAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            setDefaultItemAnimator()

            setPadding(dpToPx(16), dpToPx(0), dpToPx(16), dpToPx(8))
            val spacing = dpToPx(8)
            addItemDecoration(
                SpacingItemDecoration(spacing, 0, spacing, 0, 0, false, false)
            )
        }
        binding.compoundRecyclerView.apply {
            setOnRetryClickListener {
                viewModel.retryLastState()
            }
            setEmptyText(getString(R.string.value_empty_search_list))
            recyclerView.apply {
                adapter = playersAdapter
                // Three candidates per row. The 8dp decoration spacing applies both between
                // columns and between rows.
                layoutManager = GridLayoutManager(context, 3)
                val spacing = dpToPx(8)
                addItemDecoration(GridSpacingDecoration(spacing, spacing, SpacingPolicy(), 1))
                setDefaultItemAnimator()
            }
        }
        binding.compoundRecyclerView.recyclerView.setOnClickListener {
            viewModel.setPurchaseState(0)
        }
        binding.touchHelperView.setOnClickListener {
            // Tapping the overlay steps the purchase state back one level: 3 to 2, 2 to 1, 1 to 0.
            // At 0, or any other value, the tap does nothing.
            when (viewModel.purchaseCountState.value) {
                1 -> viewModel.setPurchaseState(0)
                2 -> viewModel.setPurchaseState(1)
                3 -> viewModel.setPurchaseState(2)
            }
        }
        binding.applyFilterButton.setOnClickListener {
            viewModel.setPurchaseState(2)
        }
        binding.deleteFilterButton.setOnClickListener {
            // The filter is cleared first, then the state goes back to 1.
            viewModel.clearFilter()
            viewModel.setPurchaseState(1)
        }
        val persianBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(requireContext().colorAttr(R.attr.colorSurface, Color.BLACK))
            // Takes eight values, an x and y radius per corner in the order top-left, top-right,
            // bottom-right, bottom-left. Here only the bottom corners are rounded, by 16dp.
            cornerRadii = floatArrayOf(
                0f, 0f, // Top-left
                0f, 0f, // Top-right
                dpToPx(16).toFloat(), dpToPx(16).toFloat(), // Bottom-right
                dpToPx(16).toFloat(), dpToPx(16).toFloat()  // Bottom-left
            )

        }
        binding.optionsContainer.background = persianBackground


        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    viewModel.setPurchaseState(0)
                }
            }
        )

        binding.optionsMainContainer.isNestedScrollingEnabled = false
    }

    override fun observe(owner: LifecycleOwner) {
        // Cancelled together with the owner's lifecycle
        owner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so both flows are collected
            // again from their current values.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Observe multiple related states in a single launch
                launch {
                    // Observe both the selected filter type and the filter tab index simultaneously.
                    combine(
                        viewModel.getLazyState().map { it.tab },
                        viewModel.purchaseCountState
                    ) { filterType, filterTabIndex ->
                        // Pass through their values as a pair; the collector does the rest.
                        filterType to filterTabIndex
                    }.distinctUntilChanged().collect { (_, filterTabIndex) ->
                        // Decide visibility based on the combined state
                        val isFilterOpen = filterTabIndex != 0
                        // Any non-zero purchase state shows the options panel and the overlay
                        // together. Only state 0 hides both.
                        binding.optionsContainer.isVisible = isFilterOpen
                        binding.touchHelperView.isVisible = isFilterOpen
                    }
                }
                // Observes list updates or empty state
                launch {
                    viewModel.getLazyState().collect {
                        // A null or empty candidate list leaves the adapter's current rows in
                        // place. Only the compound view switches to its empty, loading or error
                        // display.
                        if (!it.candidates.isNullOrEmpty()) playersAdapter.submitList(it.candidates)
                        when (it) {
                            is LazyState.Empty -> binding.compoundRecyclerView.showEmptyText()
                            is LazyState.NeedLoadMore -> binding.compoundRecyclerView.showLoading()
                            is LazyState.Ready -> binding.compoundRecyclerView.showContent()
                            is LazyState.Error -> binding.compoundRecyclerView.showError(message = it.message)
                        }
                    }
                }
            }
        }
    }
}
