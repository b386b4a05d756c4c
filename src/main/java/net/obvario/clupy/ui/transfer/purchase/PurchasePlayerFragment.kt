/*
 * Shows a buy screen with a horizontal row of filter tabs over a three-column grid of player
 * cards, and an options panel for whichever filter is open. Both lists and the panel are driven by
 * a TransferViewModel shared through the "transfer" back stack entry. Tapping a tab selects a
 * filter, which opens the panel, shows the overlay and turns on a back handler. Apply, delete, an
 * overlay tap, a grid tap or back then close the panel again through closeFilter. Search results
 * arrive as a ResultState and switch the grid between loading, empty, error and content.
 */
package net.obvario.clupy.ui.transfer.purchase

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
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
import net.obvario.clupy.ui.transfer.purchase.filter.model.FilterType
import unnamed.GridSpacingDecoration
import unnamed.SimpleListAdapter
import unnamed.PlayerCardBinding
import unnamed.PlayerItemViewHolder
import unnamed.PlayerListAdapter
import unnamed.navigateTo
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import unnamed.SpacingItemDecoration
import unnamed.dpToPx
import unnamed.resolveColor
import unnamed.setDefaultItemAnimator
import unnamed.viewBinding
import net.obvario.clupy.model.PlayerModel
import unnamed.PurchaseFilter
import app.bravito.cloopy.R
import com.bravito.network.ResultState
import unnamed.PurchasePlayersUiState
import kotlin.reflect.KProperty

@AndroidEntryPoint
class PurchasePlayerFragment : Hilt_PurchasePlayerFragment(R.layout.fragment_clupy_purchase_player) {

    // Mended: the candidates' cards as the first commit's PurchasePlayerHandler makes them (kind 3):
    // a tapped candidate opens its detail for purchase ("transfer.purchase.player", kind 1), whose
    // buy shows the result.
    private val playersAdapter = PlayerListAdapter { parent ->
        val card = PlayerCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        PlayerItemViewHolder(card, { player: PlayerModel ->
            viewModel.onPlayerCardClick(player, "buy_tab")
            // The player travels in the bundle, and "player_purchase" set to true marks the detail
            // screen as opened for buying.
            findNavController().navigateTo("transfer.purchase.player", bundleOf("player" to player, "player_purchase" to true))
        }, null, { _: Any? -> }, { _: Any? -> }, 1)
    }
    /**
     * A tab tap passes that tab's FilterType to selectFilter; items count as the same only when
     * they are equal.
     */
    private val filterTabsAdapter = SimpleListAdapter(
        { filter: unnamed.FilterUiState -> viewModel.selectFilter(filter.type) },
        { oldItem, newItem -> oldItem == newItem }
    )
    /**
     * Filled by the also block when the back callback is registered, so it stays null until
     * onViewReady has run.
     */
    private var filterBackCallback: OnBackPressedCallback? = null

    /**
     * When the view goes away, both recycler views drop their adapters, because the adapters are
     * fields that outlive the view.
     */
    private val binding: FragmentClupyPurchasePlayerBinding by viewBinding(FragmentClupyPurchasePlayerBinding::bind) {
        it.filterTabsRecyclerView.adapter = null
        it.compoundRecyclerView.recyclerView.adapter = null
    }
    /**
     * Scoped to the "transfer" back stack entry so that state is shared with the other transfer
     * screens; getBackStackEntry throws if that entry is not on the stack.
     */
    private val viewModel: TransferViewModel by viewModels(ownerProducer = {
        findNavController().getBackStackEntry("transfer")
    }, factoryProducer = { HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry("transfer")) })
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding.filterTabsRecyclerView) {
            // With clipToPadding off, tabs scroll through the 16dp side padding instead of being
            // cut off at it.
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
                viewModel.search()
            }
            emptyText = getString(R.string.value_empty_search_list)
            recyclerView.apply {
                adapter = playersAdapter
                layoutManager = GridLayoutManager(context, 3)
                val spacing = dpToPx(8)
                // The decoration is handed the same GridLayoutManager so it can read the span
                // count of 3.
                addItemDecoration(GridSpacingDecoration(spacing, spacing, layoutManager as GridLayoutManager, null))
                setDefaultItemAnimator()
            }
        }
        binding.compoundRecyclerView.recyclerView.setOnClickListener {
            closeFilter()
        }
        binding.touchHelperView.setOnClickListener {
            // Tapping the overlay steps the purchase state back one level: 3 to 2, 2 to 1, 1 to 0.
            // At 0, or any other value, the tap does nothing.
            // Mended: this view model keeps no purchase state; the tap closes the open filter.
            closeFilter()
        }
        // Apply commits the open filter's choices, searches again and then closes the panel, in
        // that order.
        binding.applyFilterButton.setOnClickListener {
            openFilter()?.apply()
            viewModel.search()
            closeFilter()
        }
        binding.deleteFilterButton.setOnClickListener {
            // Reset and apply act on the same open filter, so the search runs with cleared values;
            // the panel stays open and is rebuilt to show them.
            openFilter()?.reset()
            openFilter()?.apply()
            viewModel.search()
            showFilterOptions()
        }
        val persianBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(requireContext().resolveColor(com.google.android.material.R.attr.colorSurface, Color.BLACK))
            // Each corner takes an x and y radius, so eight values give square top corners and
            // 16dp rounded bottom corners.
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
                    closeFilter()
                }
            }.also { filterBackCallback = it }
        )

        binding.optionsMainContainer.isNestedScrollingEnabled = false
    }

    override fun observe(owner: LifecycleOwner) {
        // Cancelled together with the owner's lifecycle
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Observe multiple related states in a single launch
                launch {
                    // Observe both the selected filter type and the filter tab index simultaneously.
                    combine(
                        viewModel.getLazyState().map { (it as PurchasePlayersUiState).activeFilterType },
                        viewModel.selectedFilter
                    ) { filterType, filterTabIndex ->
                        // Pass through their values as a pair; the collector does the rest.
                        filterType to filterTabIndex
                    }.distinctUntilChanged().collect { (_, filterTabIndex) ->
                        // Decide visibility based on the combined state
                        val isFilterOpen = filterTabIndex != null
                        binding.optionsContainer.isVisible = isFilterOpen
                        binding.touchHelperView.isVisible = isFilterOpen
                        filterBackCallback?.isEnabled = isFilterOpen
                        // Runs on both open and close; on close openFilter is null, so the panel
                        // is simply emptied.
                        showFilterOptions()
                    }
                }
                // Observes list updates or empty state
                launch {
                    viewModel.getLazyState().collect { state ->
                        // Mended: the state is unnamed.PurchasePlayersUiState (its search result
                        // and filter chips).
                        val it = state as PurchasePlayersUiState
                        @Suppress("UNCHECKED_CAST")
                        filterTabsAdapter.submitList(it.filterStates as List<unnamed.FilterUiState>)
                        @Suppress("UNCHECKED_CAST")
                        val candidates = it.searchResult.data as? List<PlayerModel>
                        // An empty or missing list is not submitted, so the grid keeps its last
                        // players while a new search is loading or has failed.
                        if (!candidates.isNullOrEmpty()) playersAdapter.submitList(candidates)
                        when {
                            // This must come before the plain Success branch; a success with no
                            // players shows the empty state, while a success with players only
                            // hides the loading.
                            it.searchResult.status == ResultState.Success && candidates.isNullOrEmpty() -> binding.compoundRecyclerView.showEmptyState(null)
                            it.searchResult.status == ResultState.Progress -> binding.compoundRecyclerView.showLoading()
                            it.searchResult.status == ResultState.Success -> binding.compoundRecyclerView.hideLoading()
                            it.searchResult.status == ResultState.Error -> binding.compoundRecyclerView.showErrorState(it.searchResult.message)
                        }
                    }
                }
            }
        }
    }

    /** The filter whose options are open, if any. */
    private fun openFilter(): PurchaseFilter? =
        viewModel.purchaseFilters.firstOrNull { it.getType() == viewModel.selectedFilter.value }

    /** The open filter's choices (its view) in the options panel; none while no filter is open. */
    private fun showFilterOptions() {
        // Clearing first keeps at most one filter's view in the panel, because this is called
        // again on every selection change.
        binding.optionsMainContainer.removeAllViews()
        // The view is created fresh each time and also receives the view model's event tracker.
        openFilter()?.let { binding.optionsMainContainer.addView(it.createView(requireContext(), viewModel.eventTracker)) }
    }

    /** Closes the open filter's options (selecting it again clears the selection). */
    private fun closeFilter() {
        (viewModel.selectedFilter.value as FilterType?)?.let { viewModel.selectFilter(it) }
    }

    companion object {
        /**
         * Holds a reference to the binding property only; nothing in this class reads it.
         */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(PurchasePlayerFragment::binding)
    }
}
