/*
 * Handles the two buttons of the club migration dialog, chosen by the int passed to the
 * constructor. One path writes a cancellation flag into the saved state of the previous navigation
 * entry and closes the dialog. The other path reads the club picked in the fragment's view model
 * and navigates to the confirmation destination with both clubs. Nothing is stored between clicks,
 * and each click reads the fragment's current values.
 */
package unnamed;

import android.view.View;

import kotlin.Pair;

import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.ui.auth.migration.ClubMigrationDialogFragment;
import net.obvario.clupy.ui.auth.migration.ClubMigrationViewModel;
import kotlin.reflect.KProperty;
import androidx.core.os.BundleKt;

public final class ClubMigrationDialogClickListener implements View.OnClickListener {
    /**
     * Zero selects the cancel path; any other value selects the confirmation path.
     */
    public final int type;
    public final ClubMigrationDialogFragment fragment;

    public ClubMigrationDialogClickListener(ClubMigrationDialogFragment clubMigrationDialogFragment, int i) {
        this.type = i;
        this.fragment = clubMigrationDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ClubMigrationDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Report the cancellation to the previous entry and close the dialog
                KProperty[] delegatedPropertyArr = ClubMigrationDialogFragment.delegatedProperties;
                androidx.navigation.NavBackStackEntry savedState = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
                // If there is no previous back stack entry, the flag is not written, but the
                // dialog is still dismissed below.
                if (savedState != null) {
                    SavedStateBundle savedStateBundle = savedState.getSavedStateHandle();
                    if (savedStateBundle != null) {
                        savedStateBundle.set(Boolean.TRUE, "club_migration_cancelled");
                    }
                }
                fragment.dismiss();
                return;
            default:
                // Open the confirmation step with both clubs
                KProperty[] delegatedPropertyArr2 = ClubMigrationDialogFragment.delegatedProperties;
                // The picked club comes from the view model's errorStateView; while it is null,
                // the click does nothing at all.
                ClubModel clubModel = (ClubModel) ((ClubMigrationViewModel) fragment.viewModel.getValue()).errorStateView.getValue();
                if (clubModel != null) {
                    androidx.navigation.NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                    ClubModel clubModel2 = (ClubModel) fragment.club.getValue();
                    // These getClass calls act as null checks, so a null controller or guest club
                    // throws NullPointerException before any navigation starts.
                    findNavController.getClass();
                    clubModel2.getClass();
                    // The bundle keys target_club and guest_club are the names the confirmation
                    // destination reads the two clubs under.
                    NavigationExtensions.navigate(findNavController, "club_migration_confirm", BundleKt.bundleOf(new Pair("target_club", clubModel), new Pair("guest_club", clubModel2)), null, 12);
                    return;
                }
                return;
        }
    }
}
