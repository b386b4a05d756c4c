/*
 * Lets the user pick a friendly match stake on a slider and send it. When `onContentCreated`
 * observes view-model state, each `resultState` value sets up the slider over the entrance and
 * prize lists, and `FriendlyMatchSliderListener` writes the texts for the picked position.
 * Submitting sends the slider position to `askFriendlyMatch`, and each `messages` result is bound
 * to the button, with `dismiss` passed as the action.
 */
package net.obvario.clupy.ui.clubdetail.friendly

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import com.bravito.network.Result
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubAskFriendlyBinding
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.FriendlyMatch
import net.obvario.clupy.ui.clubdetail.ClubDetailViewModel
import unnamed.BaseDialogFragment
import unnamed.FriendlyMatchSliderListener
import unnamed.bindResult
import unnamed.setClickAction
import unnamed.viewBinding

@AndroidEntryPoint
class AskFriendlyMatchDialogFragment : Hilt_AskFriendlyMatchDialogFragment(R.layout.fragment_club_ask_friendly) {
    private val viewModel: ClubDetailViewModel by viewModels()
    private val binding by viewBinding(FragmentClubAskFriendlyBinding::bind, null)
    override fun getHeightFraction() = 0f

    /** The slider's listener (FriendlyMatchSliderListener) writes the asset texts through these. */
    val binding19: FragmentClubAskFriendlyBinding get() = binding

    companion object {}

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.submitButton.setClickAction { submit() }
    }

    override fun onContentCreated(v: LifecycleOwner) {
        viewModel.messages.observe(v) {
            handleFriendlyMatchResult(it)
        }

        viewModel.resultState.observe(v) {
            updateSliderUI(it)
        }
    }

    private fun handleFriendlyMatchResult(it: Result<Any>?) {
        // An error is shown once; the button is on again for the user to send again.
        binding.submitButton.bindResult(it, { dismiss() })
    }

    private fun updateSliderUI(it: Result<FriendlyMatch?>) {
        // With no data yet, the slider keeps its current setup.
        val dashboard: FriendlyMatch = it.data ?: return

        val entrancePriceList = dashboard.entrance
        val awardPriceList = dashboard.prize
        val slider = binding.slider
        slider.valueFrom = 0f

        // Making max position of slider should not be zero
        slider.valueTo = (entrancePriceList.size - 1).toFloat().coerceAtLeast(1f)
        // Whole steps keep the value on an index: with 4 entrance prices, positions are 0, 1, 2
        // and 3. With a single price, `valueTo` is still 1, so position 1 has no entry.
        slider.stepSize = 1f

        val listenerImpl = FriendlyMatchSliderListener(
            entrancePriceList,
            awardPriceList,
            this,
            slider,
        )

        slider.addOnChangeListener(listenerImpl)

        // Moving to the end and back gives the listener a change to react to, so it writes the
        // texts for position 0 even when the slider was already there.
        slider.value = slider.valueTo
        slider.value = slider.valueFrom
    }

    private fun submit() {
        // The value is a whole step, so `toInt` gives the chosen list index.
        viewModel.askFriendlyMatch(binding.slider.value.toInt())
    }
}
