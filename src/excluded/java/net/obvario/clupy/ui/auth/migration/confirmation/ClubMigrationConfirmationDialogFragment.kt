/*
 * Shows a confirmation dialog for moving into a target club, filling its texts and the target
 * club's name and logo from the view model's saved state. Once content exists, it navigates to the
 * migration guide whenever the view model's club event emits. onViewReady expects both
 * "target_club" and "guest_club" entries in that saved state.
 */
package net.obvario.clupy.ui.auth.migration.confirmation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.DialogClubActionConfirmBinding
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.auth.migration.ClubMigrationViewModel
import unnamed.viewBinding

@AndroidEntryPoint
class ClubMigrationConfirmationDialogFragment : Hilt_ClubMigrationConfirmationDialogFragment(
    R.layout.dialog_club_action_confirm
) {
    val binding by viewBinding(DialogClubActionConfirmBinding::bind)
    val viewModel: ClubMigrationViewModel by viewModels()
    override val heightFraction: Float get() = 0f
    override val widthFraction: Float get() = 0.9f

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // If either saved-state entry is missing, the error is reported and the method returns
        // before any binding, so the layout keeps its default texts and neither button gets a
        // listener.
        if (viewModel.savedStateHandle.get<ClubModel>("target_club") == null ||
            viewModel.savedStateHandle.get<ClubModel>("guest_club") == null
        ) {
            ErrorReporter.report("targetClub or guestClub in null in ClubMigrationConfirmationDialogFragment")
            return
        }
        with(binding) {
            titleView.text = getString(R.string.club_migration_title)
            messageView.text = getString(R.string.club_migration_registered_user_message)
            subtitleView.text = getString(R.string.club_migration_alert_before_migration_message)
            // The guard above means "target_club" is present here, so the safe calls only matter
            // if the saved state changes in between.
            clubNameView.text = viewModel.savedStateHandle.get<ClubModel>("target_club")?.name
            clubAvatar.loadClubLogo(viewModel.savedStateHandle.get<ClubModel>("target_club")?.avatar)
            positiveButton.text = getString(R.string.club_migration_title)
            // The positive button cancels the dialog, while the negative one pops back through the
            // navigation controller.
            positiveButton.setOnClickListener { requireDialog().cancel() }
            negativeButton.setOnClickListener { findNavController().navigateUp() }
        }
    }

    override fun onContentCreated(v: LifecycleOwner) {
        // The observer is tied to the given lifecycle owner, and each emitted value triggers a
        // navigation that passes its current field as the guide fragment's argument.
        viewModel.clubEventView.observe(v) {
            findNavController().navigateSafe(
                R.id.action_club_migration_guide,
                ClubMigrationGuideFragmentArgs(it.current).toBundle()
            )
        }
    }
}
