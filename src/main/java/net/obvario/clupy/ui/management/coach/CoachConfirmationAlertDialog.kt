/*
 * Shows a confirmation dialog for the coach passed under the "COACH" argument, using the same
 * CoachViewModel as the other coach screens. onViewReady reads that coach, picks the message by
 * whether the repository's club already has a coach, and wires confirm to
 * CoachPurchaseClickListener and cancel to dismiss.
 */
package net.obvario.clupy.ui.management.coach

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment
import net.obvario.clupy.databinding.FragmentClubAlertBinding
import net.obvario.clupy.model.CoachModel
import unnamed.getParcelableCompat
import unnamed.viewBinding

@AndroidEntryPoint
class CoachConfirmationAlertDialog : Hilt_CoachConfirmationAlertDialog(R.layout.fragment_club_alert) {
    override fun getHeightFraction(): Float = 0f

    val binding: FragmentClubAlertBinding by viewBinding(FragmentClubAlertBinding::bind, null)

    // Scoped to the "coach" back stack entry so the coach screens share one view model.
    val viewModel: CoachViewModel by run {
        // Lazy, so the nav controller is looked up only on first access, once the fragment is
        // attached; getBackStackEntry throws if no "coach" entry is on the back stack.
        val backStackEntry = lazy { findNavController().getBackStackEntry("coach") }
        createViewModelLazy(
            CoachViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) },
        )
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The !! fails fast when the argument is absent; CoachListDialogFragment always passes the
        // tapped coach under this key.
        val coach = requireArguments().getParcelableCompat("COACH", CoachModel::class.java)!!

        binding.titleTextView.text = getString(2132017413)
        // An existing club coach selects a message without the name; otherwise the chosen coach's
        // name is formatted into the message.
        binding.messageTextView.text = if (viewModel.repository.club?.coach != null) {
            getString(2132017403)
        } else {
            getString(2132017404, coach.name)
        }

        binding.container.visibility = View.VISIBLE

        binding.confirmButton.setOnClickListener(CoachPurchaseClickListener(this, coach))
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    companion object
}
