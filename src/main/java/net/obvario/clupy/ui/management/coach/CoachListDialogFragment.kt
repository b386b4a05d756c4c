/*
 * Lists the coaches that can be chosen and reacts to purchase results, using the same
 * CoachViewModel as the confirmation dialog. onViewReady shows the coach balloon and sets up
 * retry, adapter and spacing. onContentCreated then observes two streams: state feeds the list
 * through bindResult, and event drives the loading indicator and the toasts. Tapping a coach
 * navigates to "coach.confirmation" with that coach; a successful event closes this dialog.
 */
package net.obvario.clupy.ui.management.coach

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import com.bravito.network.Result
import com.bravito.network.ResultState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment
import net.obvario.clupy.databinding.FragmentClubCoachListBinding
import net.obvario.clupy.model.CoachModel
import androidx.core.os.bundleOf
import unnamed.CoachBalloonFactory
import unnamed.CoachScreenData
import unnamed.navigateTo
import unnamed.ItemListAdapter
import unnamed.SpacingItemDecoration
import unnamed.bindResult
import unnamed.dpToPx
import unnamed.viewBinding
import unnamed.setOnRetryClickListener

import androidx.lifecycle.LifecycleOwner
@AndroidEntryPoint
class CoachListDialogFragment : Hilt_CoachListDialogFragment(R.layout.fragment_club_coach_list) {

    override fun getHeightFraction(): Float = 0.8f

    @Inject
    lateinit var coachBalloonFactory: CoachBalloonFactory

    val binding: FragmentClubCoachListBinding by viewBinding(FragmentClubCoachListBinding::bind, null)

    // Scoped to the "coach" back stack entry so the coach screens share one view model.
    val viewModel: CoachViewModel by run {
        val backStackEntry = lazy { findNavController().getBackStackEntry("coach") }
        createViewModelLazy(
            CoachViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) },
        )
    }

    /**
     * Built when the fragment is constructed, so it survives view recreation. The first lambda
     * handles a tap by opening the confirmation screen with the coach; the second supplies each
     * coach's name.
     */
    private val adapter = ItemListAdapter(
        { coach: CoachModel -> findNavController().navigateTo("coach.confirmation", bundleOf("COACH" to coach)) },
        { coach: CoachModel -> coach.name },
    )

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        coachBalloonFactory.show()

        binding.compoundRecyclerView.apply {
            // Retry is delegated to CoachFetchClickListener, which receives this fragment.
            setOnRetryClickListener(CoachFetchClickListener(this@CoachListDialogFragment))
            recyclerView.apply {
                adapter = this@CoachListDialogFragment.adapter
                // 8 dp is converted to pixels once, and the same value is passed as each of the
                // first four spacing arguments.
                val spacing = 8.dpToPx()
                addItemDecoration(SpacingItemDecoration(spacing, spacing, spacing, spacing, 1, true, true))
            }
        }
    }

    override fun onContentCreated(owner: LifecycleOwner) {
        // Both observers are tied to the given owner, so updates stop when that lifecycle ends.
        viewModel.state.observe(owner, ::handleResult)
        viewModel.event.observe(owner, ::handlePurchaseResult)
    }

    private fun handleResult(result: Result<CoachScreenData>) {
        // bindResult handles the result's status; on data, the current coach is shown first, then
        // the available coaches replace the adapter's list.
        binding.compoundRecyclerView.bindResult(result, { coaches -> showCurrentCoach(coaches.currentCoach); adapter.submitList(coaches.availableCoaches) })
    }

    private fun handlePurchaseResult(result: Result<*>?) {
        // A null event is ignored, so an empty or cleared event stream changes nothing.
        if (result == null) return
        return when (result.status) {
            // Success shows a custom toast 40 px above the bottom, then dismisses the list dialog.
            ResultState.SUCCESS -> {
                val message = getString(2132017408)
                val context = requireContext()
                val toastView = LayoutInflater.from(context).inflate(R.layout.widget_club_toast, null)
                toastView.findViewById<TextView>(R.id.toast_textView)!!.text = message
                val toast = Toast(context)
                toast.view = toastView
                toast.duration = Toast.LENGTH_SHORT
                toast.setGravity(Gravity.BOTTOM, 0, 40)
                toast.show()
                dismiss()
            }

            ResultState.ERROR -> {
                // Hides the indicator shown on LOADING before reporting the error; the !! assumes
                // every error result carries a message.
                binding.compoundRecyclerView.hideLoading()
                val message = result.message!!
                val context = requireContext()
                val toastView = LayoutInflater.from(context).inflate(R.layout.widget_club_toast, null)
                toastView.findViewById<TextView>(R.id.toast_textView)!!.text = message
                val toast = Toast(context)
                toast.view = toastView
                toast.duration = Toast.LENGTH_SHORT
                toast.setGravity(Gravity.BOTTOM, 0, 40)
                toast.show()
            }

            // Statuses other than SUCCESS, ERROR and LOADING leave the screen unchanged.
            ResultState.LOADING -> binding.compoundRecyclerView.showLoading()
            else -> Unit
        }
    }
}
