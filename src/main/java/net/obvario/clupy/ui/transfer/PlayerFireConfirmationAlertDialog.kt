/*
 * Shows a confirmation dialog for firing the player passed in the arguments. Its view model is
 * taken from the "transfer" back stack entry, so it is the same TransferViewModel instance that
 * other screens scoped to that entry get. Confirm hands the dialog and player to
 * FirePlayerClickListener, and cancel only dismisses.
 */
package net.obvario.clupy.ui.transfer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubAlertBinding
import net.obvario.clupy.model.PlayerModel
import unnamed.viewBinding
import unnamed.getParcelableCompat

@AndroidEntryPoint
class PlayerFireConfirmationAlertDialog :
    Hilt_PlayerFireConfirmationAlertDialog(R.layout.fragment_club_alert) {

    companion object

    private val binding: FragmentClubAlertBinding by viewBinding(FragmentClubAlertBinding::bind)

    // view model shared with the "transfer" navigation back stack entry
    @JvmField val viewModelLazy: Lazy<TransferViewModel> = run {
        // This is lazy so findNavController runs only on first access, after the dialog is
        // attached. getBackStackEntry throws IllegalArgumentException when no "transfer"
        // destination is on the back stack.
        val transferEntry = lazy { findNavController().getBackStackEntry("transfer") }
        createViewModelLazy(
            TransferViewModel::class,
            { transferEntry.value.viewModelStore },
            { transferEntry.value.defaultViewModelCreationExtras },
            { HiltViewModelFactory(requireActivity(), transferEntry.value) }
        )
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The "PLAYER" argument is required, and a missing value throws here through !!.
            val p = requireArguments().getParcelableCompat("PLAYER", PlayerModel::class.java)!!
            title.text = getString(R.string.titleConfirmFirePlayer)
            question.text = getString(R.string.messageConfirmFirePlayer)
            actions.visibility = View.VISIBLE
            confirmButton.setOnClickListener(FirePlayerClickListener(this@PlayerFireConfirmationAlertDialog, p))
            cancelButton.setOnClickListener { dismiss() }
        }
    }

    override fun getDimAmount(): Float = 0f
}
