/*
 * Shows one inbox tab as a scrolling list of rows and links it to ClubInboxTabViewModel.
 * onViewReady builds the list, with an infinite scroll listener, and a retry action. onSheetReady
 * then observes the view model: each loadState list goes to the adapter, and each errorEvent
 * message appears in a snackbar. Both observers hide the progress indicator.
 */
package net.obvario.clupy.ui.inboxN.ui.tab

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.bravito.cloopy.R
import com.google.android.material.snackbar.Snackbar
import net.obvario.clupy.databinding.FragmentClubInboxTabBinding
import net.obvario.clupy.ui.inboxN.viewmodel.ClubInboxTabViewModel
import unnamed.InboxAdapter
import unnamed.InfiniteScrollListener
import unnamed.createDividerDecoration
import unnamed.dpToPx
import unnamed.getColorFromAttr
import unnamed.hideProgress
import unnamed.showProgress
import unnamed.setDefaultItemAnimator
import unnamed.viewBinding

class ClubInboxTabFragment :
    Hilt_ClubInboxTabFragment<ClubInboxTabViewModel>(R.layout.fragment_club_inbox_tab) {
    /**
     * Kept in a field so that the block passed to viewBinding can set it to null. A new listener
     * is assigned each time onViewReady runs.
     */
    private var secondScrollListener: InfiniteScrollListener? = null
    private val binding: FragmentClubInboxTabBinding by viewBinding(
        FragmentClubInboxTabBinding::bind,
    ) { secondScrollListener = null }

    val viewModel: ClubInboxTabViewModel by viewModels()

    /**
     * Created on first access and kept for the fragment's lifetime. Each row action passes the row
     * id to the matching view model call.
     */
    private val adapter by lazy {
        InboxAdapter(
            onAccept = viewModel::acceptRequest,
            onReject = viewModel::rejectRequest,
            onCancel = viewModel::cancelRequest,
        )
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        with(binding.compoundRecyclerView) {
            setOnRetryClickListener {
                // fetch(true) clears the loaded items and the cursor and asks for the first page
                // again. The progress shown here is hidden by either observer in onSheetReady.
                binding.compoundRecyclerView.showProgress()
                viewModel.fetch(true)
            }
            val linearLayout = LinearLayoutManager(requireContext())
            // The listener gets the same layout manager that is set on the list below. Its
            // counters are reset before it is attached.
            secondScrollListener =
                InfiniteScrollListener(linearLayout, this@ClubInboxTabFragment).apply {
                    previousTotalItemCount = 0
                    currentPage = 0
                    loading = true
                }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = linearLayout
            recyclerView.setDefaultItemAnimator()
            recyclerView.addItemDecoration(
                createDividerDecoration(
                    requireContext().getColorFromAttr(R.attr.colorSurface, Color.BLACK),
                    8.dpToPx(),
                ),
            )
            // Non-null here because the field was assigned a few lines above.
            recyclerView.addOnScrollListener(secondScrollListener!!)
            // With 8 dp of padding on every side and clipping off, rows scroll through the padded
            // edge instead of being cut at it.
            recyclerView.clipToPadding = false
            recyclerView.setPadding(8.dpToPx(), 8.dpToPx(), 8.dpToPx(), 8.dpToPx())
        }
    }

    override fun onSheetReady(v: LifecycleOwner) {
        // Progress is hidden on every emission, including an empty list, and on every error.
        viewModel.loadState.observe(v) { items ->
            binding.compoundRecyclerView.hideProgress()
            adapter.submitList(items)
        }
        viewModel.errorEvent.observe(v) { message ->
            binding.compoundRecyclerView.hideProgress()
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }
    }

    companion object
}
