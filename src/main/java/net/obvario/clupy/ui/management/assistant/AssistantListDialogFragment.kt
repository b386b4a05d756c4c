/*
 * Shows the list of assistants in a dialog sized to 0.8 of the height, and reacts to purchase
 * results from the view model. Views are set up in onViewReady, and observers are attached in
 * onContentCreated with the owner passed in. Success toasts and closes the dialog, errors toast
 * the message, and loading shows the list's indicator.
 */
package net.obvario.clupy.ui.management.assistant

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import unnamed.AssistantAdapter
import unnamed.DensityUtils
import unnamed.DiffCallback
import unnamed.ResultState
import unnamed.SpacingItemDecoration
import unnamed.ViewUtils
import unnamed.bindResult
import unnamed.viewBinding
import unnamed.setOnRetryClickListener

class AssistantListDialogFragment: Hilt_AssistantListDialogFragment(R.layout.fragment_club_coach_list) {
    /**
     * The inherited dialog flags are fixed in the constructor: not full screen and not draggable.
     */
    init {
        isFullScreen = false
        isDraggable = false
    }

    private val binding by viewBinding(AssistantBindingFactory, null)
    val viewModel: AssistantViewModel by viewModels()
    /**
     * The adapter and the retry listener below use the same callback class, told apart only by the
     * integer passed with the fragment.
     */
    private val adapter = AssistantAdapter(AssistantListCallback(this, 0), DiffCallback(0.toByte(), 10))

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.titleTextView.text = getString(R.string.club_coach_title)
        val recycler = binding.compoundRecyclerView
        recycler.setOnRetryClickListener(AssistantListCallback(this, 1))
        recycler.recyclerView.adapter = adapter
        // The same 8 dp value, converted to pixels, is used for all four spacing arguments.
        val spacing = DensityUtils.dpToPx(8)
        recycler.recyclerView.addItemDecoration(
            SpacingItemDecoration(spacing, spacing, spacing, spacing, 1, true, true)
        )
    }

    override fun getHeightFraction(): Float = 0.8f

    override fun onContentCreated(owner: LifecycleOwner) {
        viewModel.assistants.observe(owner) {
            // Only a success callback is supplied here, and the adapter receives the items field
            // of the loaded value.
            binding.compoundRecyclerView.bindResult(
                it,
                onSuccess = { items -> adapter.submitList(items.items) }
            )
        }

        viewModel.purchaseResult.observe(owner) {
            // A null purchase state is ignored, and any status other than the three handled leads
            // to no action.
            it?.let { state ->
                when (state.status) {
                    ResultState.SUCCESS -> {
                        val message = getString(R.string.club_coach_purchase_completed)
                        val context = requireContext()
                        val toastView = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
                        ViewUtils.showToastAt(
                            40,
                            ViewUtils.buildToast(toastView.findViewById<TextView>(R.id.toast_textView), message, context, toastView, 0),
                            80,
                            0
                        )
                        // Dismissing after the toast closes the list once the purchase has
                        // completed.
                        dismiss()
                    }

                    ResultState.ERROR -> {
                        // Hiding loading first clears the indicator that the LOADING branch
                        // showed, before the error message is toasted.
                        binding.compoundRecyclerView.hideLoading()
                        val message = state.message
                        val context = requireContext()
                        val toastView = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
                        ViewUtils.showToastAt(
                            40,
                            ViewUtils.buildToast(toastView.findViewById<TextView>(R.id.toast_textView), message, context, toastView, 0),
                            80,
                            0
                        )
                    }

                    ResultState.LOADING -> binding.compoundRecyclerView.showLoading()
                    else -> Unit
                }
            }
        }
    }
}
