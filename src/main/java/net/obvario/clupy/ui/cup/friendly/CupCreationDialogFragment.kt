package net.obvario.clupy.ui.cup.friendly

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import net.obvario.clupy.databinding.FragmentClubCupCreationBinding
import unnamed.CupCreationCallback
import unnamed.viewBinding

class CupCreationDialogFragment : Hilt_CupCreationDialogFragment(R.layout.fragment_club_cup_creation) {

    // The sheet flags of this dialog's bottom-sheet form, set in init below; declared first so that
    // init's values stand.
    var isDraggable: Boolean = true
    var isExpandable: Boolean = true

    //region Static
    companion object {}
    //endregion

    //region Core
    init {
        // Both flags are set in init so they are in place before any view is created.
        isDraggable = false
        isExpandable = false
    }

    private val binding by viewBinding(FragmentClubCupCreationBinding::bind, null)
    private val viewModel by viewModels<CupCreationViewModel>()

    /** The form's views, for its request's callbacks (CupCreationCallback). */
    val formBinding: FragmentClubCupCreationBinding get() = binding
    //endregion

    //region Lifecycle
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            titleTextView.setText(getString(R.string.add_competition))

            submitButton.setOnClickListener { createCup() }
            firstPrize.prizeImage.setImageResource(R.drawable.ic_club_cup_1)
            secondPrize.prizeImage.setImageResource(R.drawable.ic_club_cup_2)
            firstPrize.prizeText.setText(getString(R.string.cup_first_prize))
            secondPrize.prizeText.setText(getString(R.string.cup_second_prize))
            // The slider is visible only while the private box is checked and is hidden again on
            // uncheck.
            privateCheckbox.setOnCheckedChangeListener { _, isChecked ->
                includeSlider.root.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getHeightFraction(): Float {
        return 0.0f
    }

    override fun onContentCreated(v: LifecycleOwner) {
        viewModel.messages.observe(v) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        // The request's end: its error as a toast, or the cup made (CupCreationCallback).
        viewModel.result.observe(v) { CupCreationCallback(this, 0).invoke(it) }
        viewModel.loading.observe(v) {
            // Submit stays disabled while a create request is loading, so repeated taps cannot
            // start a second request.
            binding.submitButton.isEnabled = !it
        }
    }
    //endregion

    //region Flow
    private fun createCup() {
        // Fields are passed as typed; the blank-name check happens in the view model.
        viewModel.createCup(
            cupName = binding.clanNameEditText.text.toString(),
            description = binding.passwordEditText.text.toString(),
            cupType = 5,
            context = requireContext()
        )
    }
    //endregion

}
