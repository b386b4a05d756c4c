/*
 * Asks the user to confirm deleting or replacing a club, filling the title, action line, icon and
 * button texts from the club and action type held by this dialog's own view model. Tapping confirm
 * calls viewModel.confirm(), and the view model's error and result LiveData both flow into
 * handleUiState. That method drives the confirm button's loading state and the dialog's
 * cancelability, and on success updates the auth graph's shared view model before moving to the
 * success screen. If the club or action type is missing when the view is ready, it reports the
 * problem and returns before any text or click listener is set.
 */
package net.obvario.clupy.ui.auth.action.confirmation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.auth.ClubAuthViewModel
import net.obvario.clupy.ui.auth.replaceClub
import net.obvario.clupy.ui.auth.action.ClubActionType
import androidx.core.os.bundleOf
import unnamed.ClubEffectState
import net.obvario.clupy.databinding.DialogClubActionConfirmBinding
import unnamed.ErrorReporter
import unnamed.FragmentViewBinding
import unnamed.navigateTo
import androidx.navigation.NavOptions
import unnamed.ResultType
import unnamed.resolveThemeAttr
import unnamed.resetLoadingButton
import unnamed.setLoadingIcon
import unnamed.inflateView
import unnamed.createToast
import unnamed.showToast

import androidx.lifecycle.LifecycleOwner
@AndroidEntryPoint
class ClubActionConfirmationDialogFragment :
    Hilt_ClubActionConfirmationDialogFragment(R.layout.dialog_club_action_confirm) {
    override fun getWidthFraction(): Float = 0.9f
    override fun getHeightFraction(): Float = 0f

    private val binding by FragmentViewBinding.viewBinding(this, DialogClubActionConfirmBinding::bind, null)
    /**
     * Scoped to this fragment, so the club, action type and request streams belong to this dialog
     * only.
     */
    private val viewModel by viewModels<ClubActionConfirmationViewModel>()

    // Shared with the other screens of the "auth" navigation graph
    private val authViewModel: ClubAuthViewModel by run {
        // Lazy so the nav controller is looked up on first use, after the fragment is attached;
        // getBackStackEntry throws if no "auth" entry is on the back stack.
        val backStackEntry = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this).getBackStackEntry("auth") }
        // Both the store and the factory come from the "auth" entry, so every fragment resolving
        // it this way gets the same instance while that entry lives.
        createViewModelLazy(
            ClubAuthViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) },
        )
    }

    /**
     * Errors and results share one handler, which switches on the state's status, and both
     * observers follow the holder's lifecycle.
     */
    override fun onContentCreated(holder: LifecycleOwner) {
        viewModel.error.observe(holder) { handleUiState(it) }
        viewModel.result.observe(holder) { handleUiState(it) }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Returning here also skips the click listeners below, so confirm and cancel do nothing in
        // this case.
        if (viewModel.club == null || viewModel.actionType == null) {
            ErrorReporter.report("clubModel or actionType is null in ClubActionConfirmationDialogFragment")
            return
        } else {
            // Copied to a local so the compiler can smart-cast it, since a property of another
            // class can't be smart-cast.
            val club = viewModel.club
            if (club != null) {
                binding.clubNameView.text = club.name
                binding.avatarView.loadClubLogo(club.avatar)
                // The null branch only makes the when exhaustive over the nullable type.
                when (viewModel.actionType) {
                    null -> {}
                    ClubActionType.REPLACE -> {
                        binding.titleView.text = getString(R.string.replacement_confirmation)
                        binding.actionView.text =
                            getString(R.string.replacing_club)
                        binding.actionView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_club_replace, 0, 0, 0
                        )
                        binding.subtitleView.text =
                            getString(R.string.can_not_undo_process)
                        binding.confirmButton.text =
                            getString(R.string.replacement_confirmation)
                    }

                    ClubActionType.DELETE -> {
                        binding.titleView.text =
                            getString(R.string.delete_club_confirmation)
                        binding.actionView.text =
                            getString(R.string.deleting_club)
                        binding.actionView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_club_trash, 0, 0, 0
                        )
                        binding.subtitleView.text =
                            getString(R.string.delete_club_confirmation_subtitle)

                        binding.confirmButton.text =
                            getString(R.string.delete_club_confirmation)
                    }
                    // The more options offer delete and replace only.
                    ClubActionType.SWITCH -> {}
                }
            }
        }

        // Only starts the request; its outcome arrives through the observers set in
        // onContentCreated.
        binding.confirmButton.setOnClickListener { viewModel.confirm() }
        binding.cancelButton.setOnClickListener {
            // Closes the dialog with no request made and nothing passed back.
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
        }
    }

    fun handleUiState(uiState: ClubEffectState<*>) {
        when (uiState.status) {
            ResultType.SUCCESS -> {
                // Cancel stays disabled and the dialog stays non-cancelable from LOADING, since it
                // is left by navigation right after.
                binding.confirmButton.resetLoadingButton()
                binding.confirmButton.isEnabled = true
                // The cast yields null for any non-ClubModel data, and the success screen then
                // receives a null "club".
                val safeModel = uiState.data as? ClubModel
                // Pops this dialog (inclusive) off the back stack when navigating on
                val options = NavOptions.Builder().setPopUpTo(
                    "club_action_confirm",
                    true
                ).build()
                // Delete refreshes the list whatever came back, while any other action updates the
                // auth view model only when a ClubModel returned.
                if (viewModel.actionType == ClubActionType.DELETE) {
                    authViewModel.refreshClubs()
                } else if (safeModel != null) {
                    // A replace: the clubs are listed again, the new one among them.
                    authViewModel.replaceClub(safeModel.id)
                }
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
                // Returning here skips navigation even though the auth view model was already
                // updated above.
                val actionType = viewModel.actionType ?: return
                navController.navigateTo(
                    "club_action_success",
                    bundleOf(Pair("action_type", actionType), Pair("club", safeModel)),
                    options,
                )
            }

            ResultType.LOADING -> {
                binding.confirmButton.setLoadingIcon(
                    requireContext().resolveThemeAttr(
                        R.attr.colorPrimary
                    )
                )
                binding.confirmButton.isEnabled = false
                binding.cancelButton.isEnabled = false
                // Blocks back presses and outside taps from dismissing the dialog while the
                // request runs.
                isCancelable = false
            }

            // Restores every control LOADING disabled, so the user can retry or cancel.
            ResultType.ERROR -> {
                binding.confirmButton.resetLoadingButton()
                binding.confirmButton.isEnabled = true
                binding.cancelButton.isEnabled = true
                isCancelable = true
                // Falls back to the generic message when the state carries none.
                val message = uiState.message ?: getString(R.string.default_error_message)
                val context = requireContext()
                // The toast uses a custom layout whose text goes into toast_textView.
                val toastView = inflateView(context, R.layout.widget_club_toast, null)
                showToast(
                    40,
                    createToast(
                        toastView.findViewById<TextView>(R.id.toast_textView)!!, message, context, toastView, 0
                    ),
                    80,
                    0
                )
            }
            else -> {}
        }
    }

}
