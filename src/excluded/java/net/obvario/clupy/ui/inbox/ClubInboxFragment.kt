/*
 * Shows a club's inbox messages in a RecyclerView and sends the user's actions to
 * ClubInboxViewModel. Results from inboxResult go through handleResult into bindResult on the
 * compound recycler. Delete requests arrive as a list index, which is resolved against the
 * adapter's current list and confirmed in a dialog before deleteInbox runs. The adapter and item
 * decoration live as long as the fragment, while the binding belongs to each view.
 */
package net.obvario.clupy.ui.inbox

import adapters.ClubInboxAdapter

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.bravito.network.Result

import decorations.SpacingItemDecoration

import emptystate.EmptyStateData
import emptystate.EmptyStateImage

import lifecycle.ViewLifecycleOwner

import net.obvario.clupy.R
import net.obvario.clupy.databinding.FragmentClubInboxBinding
import net.obvario.clupy.model.InboxMessage

import recycler.InboxItemDecoration

import themes.getIconTint

import units.dpToPx

import utils.ViewUtils
import unnamed.viewBinding

import views.bindResult

import widgets.bindEmptyState

class ClubInboxFragment : Hilt_ClubInboxFragment(R.layout.fragment_club_inbox) {
    private val binding by viewBinding(FragmentClubInboxBinding::bind)
    val viewModel by viewModels<ClubInboxViewModel>()
    /**
     * Built once per fragment and reused on each new RecyclerView after the view is recreated.
     */
    private val adapter by lazy {
        // Accept and reject taps from list items call the view model directly, through method
        // references.
        ClubInboxAdapter(viewModel::acceptFriendlyMatch, viewModel::rejectFriendlyMatch)
    }
    /**
     * Lazy because requireContext() throws before the fragment is attached; first use is in
     * onViewCreated.
     */
    private val itemDecoration by lazy { InboxItemDecoration(requireContext()) }

    override fun onDestroyView() {
        // Detaching the long-lived adapter before super lets the destroyed RecyclerView be
        // collected.
        binding.compoundRecyclerView.recyclerView.adapter = null
        super.onDestroyView()
        viewModel.onViewDestroyed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.compoundRecyclerView) {
            setOnRetryClickListener {
                viewModel.loadMessages()
            }
            recyclerView.apply {
                adapter = this@ClubInboxFragment.adapter
                // Converts 8dp to pixels for the current screen density. The decorations go onto
                // each freshly inflated RecyclerView, so they do not stack up when the view is
                // recreated.
                val p = dpToPx(8)
                addItemDecoration(SpacingItemDecoration(0, p, 0, p, 1, false, false))
                addItemDecoration(itemDecoration)
            }
        }

        val ctx = requireContext()
        binding.emptyView.bindEmptyState(
            EmptyStateData(
                getString(R.string.no_message),
                EmptyStateImage.fromDrawable(
                    ViewUtils.getTintedDrawable(ctx, R.drawable.ic_balloon, getIconTint(ctx))
                )
            )
        )
    }

    override fun onViewLifecycleOwnerReady(viewLifeCycleOwner: ViewLifecycleOwner) {
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        viewModel.inboxResult.observe(viewLifeCycleOwner, ::handleResult)

        viewModel.playerInfoEvent.observe(viewLifeCycleOwner) { model ->
            navigate(ClubInboxFragmentDirections.CIActionClubInboxFragmentToPlayerInfoDialog(model).asIntent())
        }

        // getOrNull drops stale indexes. For example, index 5 with only 3 items ignores the event.
        // The message is captured now, so OK deletes that message even if the list shifts before
        // it is tapped.
        viewModel.deleteMessageEvent.observe(viewLifeCycleOwner) { index ->
            val inbox = adapter.currentList.getOrNull(index) ?: return@observe

            showDialog(
                InfoDialogData(
                    text = getString(R.string.inbox_club_delete_message_body),
                    primary = InfoDialogButton(
                        text = getString(R.string.cancel),
                        listener = { closeActiveDialog() }
                    ),
                    secondary = InfoDialogButton(
                        text = getString(R.string.ok),
                        listener = { viewModel.deleteInbox(inbox) }
                    ),
                )
            )
        }
    }

    private fun handleResult(result: Result<List<InboxMessage>>) {
        // The lambda reloads the messages when the retry action is used.
        binding.compoundRecyclerView.bindResult(result) {
            viewModel.loadMessages()
        }
    }

    companion object
}
