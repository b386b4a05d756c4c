package net.obvario.clupy.ui.auth.migration

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner

import app.bravito.cloopy.R

import dagger.hilt.android.AndroidEntryPoint

import net.obvario.clupy.databinding.DialogClubMigrationBinding
import net.obvario.clupy.model.ClubModel

import com.bravito.network.ResultState
import net.obvario.clupy.ui.chat.toastShort
import unnamed.ResultViews
import unnamed.SourceAdapter
import unnamed.fetchColor
import unnamed.navArgument
import unnamed.navController
import unnamed.themeColor
import unnamed.viewBinding

/**
 * Dialog for club migration confirmation and process.
 */
@AndroidEntryPoint
class ClubMigrationDialogFragment :
    Hilt_ClubMigrationDialogFragment(R.layout.dialog_club_migration) {

    override fun getWidthFraction(): Float = 0.9f
    override fun getHeightFraction(): Float = 0.0f

    init {
        isFullScreen = false
        isDraggable = false
    }

    private val binding by viewBinding(DialogClubMigrationBinding::bind)
    private val viewModel by viewModels<ClubMigrationViewModel>()
    /**
     * The caller must put the club under "guest_club".
     */
    private val club by lazy { navArgument<ClubModel>("guest_club") }
    private val adapter by lazy { SourceAdapter() }

    /**
     * The cancel button also comes through here, via dialog.cancel().
     */
    override fun onCancel(dialog: DialogInterface) {
        // Notify parent fragments that migration was cancelled
        navController().previousBackStackEntry
            ?.savedStateHandle?.set(ClubMigrationDialogFragment.KEY_MIGRATION_CANCELLED, true)
        // The flag is written before dismissing, while previousBackStackEntry is still the
        // destination that opened this dialog.
        dismiss()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Setup club info
        binding.apply {
            textClubName.text = club.name
            imageClubAvatar.loadClubLogo(club.avatar)

            clubsRecyclerView.run {
                recyclerView.adapter = this@ClubMigrationDialogFragment.adapter
                // Pull-to-refresh is turned off; the list loads once, from fetchUserClubs.
                refreshLayout.isEnabled = false
                recyclerView.clipToPadding = false
            }

            // Setup buttons
            btnCancel.setOnClickListener { dialog?.cancel() }
            // Reads the club argument here, so it must be present before the first click.
            btnDelete.setOnClickListener { onDeleteAndMigrate() }

            // Initialize button state (disabled)
            applyButtonStyle(view.context, false)
        }

        // Load the user's clubs
        viewModel.fetchUserClubs()
    }

    /**
     * The delete button stays disabled until loadingState reports false; both buttons are locked
     * while a request runs.
     */
    override fun onContentCreated(owner: LifecycleOwner) {
        viewModel.loadingState.observe(owner) { isLoading ->
            // Disable buttons when loading
            applyButtonStyle(context, isLoading.state != ResultState.Progress)
            binding.btnCancel.isEnabled = isLoading.state != ResultState.Progress
            // The account's clubs, or the request's loading or error, on the list.
            ResultViews.bindResult(binding.clubsRecyclerView, isLoading, true) { adapter.submitList(it as List<ClubModel>?) }
        }

        // On error only the list is hidden; the buttons follow loadingState alone.
        viewModel.errorStateView.observe(owner) { isError ->
            binding.clubsRecyclerView.isVisible = !isError
        }

        // Once the guest club has taken its place in the account, the screen that opened this one
        // hears of it (as of a cancel) and this closes.
        viewModel.clubEventView.observe(owner) { event ->
            if (event.state == ResultState.Success) {
                navController().previousBackStackEntry?.savedStateHandle?.set(KEY_MIGRATION_DONE, true)
                dismiss()
            } else if (event.state == ResultState.Error) {
                context?.toastShort(event.message ?: getString(R.string.something_wrong))
            }
        }
    }

    private fun onDeleteAndMigrate() {
        // Delete user's clubs and start migration
        viewModel.deleteUserAndStartMigration(club)
    }

    /**
     * Apply delete button styling based on enabled state.
     * When enabled: primary color border, transparent background and club primary text
     * When disabled: no border, divider color background and tertiary text
     */
    private fun applyButtonStyle(context: Context?, enabled: Boolean) {
        // Context is null once the fragment is detached, and a late loadingState update may still
        // arrive; styling is then skipped.
        if (context == null) return
        val button = binding.btnDelete.apply {
            isEnabled = enabled
        }
        val strokeColor = if (enabled) {
            context.themeColor(R.attr.colorPrimary)
        } else {
            ContextCompat.getColor(context, android.R.color.transparent)
        }
        val backgroundColor = if (enabled) {
            ContextCompat.getColor(context, android.R.color.transparent)
        } else {
            context.fetchColor(R.attr.dividerColor, Color.BLACK)
        }
        val textColor = if (enabled) {
            ContextCompat.getColor(context, R.color.club_color_primary)
        } else {
            context.fetchColor(
                android.R.attr.textColorTertiary,
                Color.BLACK
            )
        }

        // Set stroke color
        button.strokeColor = ColorStateList.valueOf(strokeColor)

        // Set background color
        button.setBackgroundColor(backgroundColor)

        // Set text color
        button.setTextColor(textColor)
    }

    /**
     * The previous destination reads KEY_MIGRATION_CANCELLED as true from its savedStateHandle
     * after a cancel.
     */
    companion object {
        // Result keys
        const val KEY_MIGRATION_CANCELLED = "club_migration_cancelled"
        const val KEY_MIGRATION_DONE = "club_migration_done"
    }
}
