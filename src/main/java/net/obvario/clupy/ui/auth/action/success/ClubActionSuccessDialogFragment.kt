package net.obvario.clupy.ui.auth.action.success

import android.os.Bundle
import android.view.View

import app.bravito.cloopy.R

import dagger.hilt.android.AndroidEntryPoint

import net.obvario.clupy.databinding.DialogClubActionSuccessBinding
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.auth.action.ClubActionType

import unnamed.navArgument
import unnamed.navController
import unnamed.viewBinding
import unnamed.dismissDialog
import unnamed.setCloseButtonVisible

/**
 * Shown after a club delete or primary-club switch; OK pops back to a different destination for
 * each action.
 */
@AndroidEntryPoint
class ClubActionSuccessDialogFragment : Hilt_ClubActionSuccessDialogFragment(R.layout.dialog_club_action_success) {

    override fun getWidthFraction(): Float = 0.9f
    override fun getHeightFraction(): Float = 0.0f

    init {
        isFullScreen = false
        isDraggable = false
    }

    private val binding by viewBinding(DialogClubActionSuccessBinding::bind)
    /**
     * Arguments are read lazily, on first use in onViewReady or on the OK click.
     */
    private val clubModel: ClubModel by lazy { navArgument<ClubModel>(ARG_CLUB_MODEL) }
    private val actionType: ClubActionType by lazy { navArgument<ClubActionType>(ARG_ACTION_TYPE) }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        when (actionType) {
            ClubActionType.DELETE -> {
                binding.headerBadge.text = getString(R.string.remove_club)
                binding.successText.text = getString(R.string.club_deleted_success)
                binding.lottieView.setAnimation(R.raw.lottie_club_delete)

                // Only the delete result offers a close button; the switch result must be left
                // through OK.
                setCloseButtonVisible(true)
            }

            // Replace deleted the club and made a new one in its place.
            ClubActionType.REPLACE -> {
                binding.headerBadge.text = getString(R.string.club_replaced)
                binding.successText.text = getString(R.string.club_replaced_success)
                binding.lottieView.setAnimation(R.raw.lottie_club_success)
                setCloseButtonVisible(false)
            }

            ClubActionType.SWITCH -> {
                binding.headerBadge.text = getString(R.string.change_primary)
                binding.successText.text = getString(R.string.primary_changed_success)
                binding.lottieView.setAnimation(R.raw.lottie_club_success)

                setCloseButtonVisible(false)
            }
        }

        binding.btnOk.text = getString(R.string.ok)
        binding.btnOk.setOnClickListener {
            navigateAfterAction(clubModel)
        }
    }

    private fun navigateAfterAction(clubModel: ClubModel) {
        val navController = navController()

        when (actionType) {
            ClubActionType.DELETE -> {
                // (Mended: this app's graph has routes, and the club list is "auth".)
                // Pops back to fragment_my_team and keeps it, removing this dialog and every
                // destination above it.
                navController.popBackStack("auth", false)
            }

            ClubActionType.SWITCH, ClubActionType.REPLACE -> {
                // (Mended: the club list of this app's graph is "auth", kept; the confirmation
                // passes its club under "club".)
                // Dismisses first, then pops fragment_club_list_primary itself as well
                // (inclusive), landing on whatever opened that list.
                dismissDialog()
                navController.popBackStack("auth", false)
            }
        }
    }

    companion object Generator {
        const val ARG_CLUB_MODEL = "club"
        const val ARG_ACTION_TYPE = "action_type"
    }
}
