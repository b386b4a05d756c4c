package net.obvario.clupy.ui.auth.migration

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.SafeApiCall
import com.bravito.network.util.map
import net.obvario.clupy.model.ClubModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Dispatches the guest-club replacement to clubEvent rather than loadingState.
 */
internal suspend fun ClubMigrationViewModel.migrationGuestClubLoader(
    guestClubId: Int,
    newUserId: Int,
) = SafeApiCall.dispatch(clubEvent) {
    migrationGuestClubRequest(guestClubId, newUserId).map { it ?: Unit }
}

/**
 * Starts the replacement in the view model's scope; ClubMigrationViewModel.migrateClub() calls it.
 */
fun ClubMigrationViewModel.launchMigrationGuestClub(guestClubId: Int, newUserId: Int): Job =
    viewModelScope.launch { migrationGuestClubLoader(guestClubId, newUserId) }

/**
 * The migration dialog's button: the account's [club] gives its place to the guest club (saved as
 * "guest_club"), as migrateClub() does with the club saved as "target_club".
 */
fun ClubMigrationViewModel.deleteUserAndStartMigration(club: ClubModel) {
    savedStateHandle["target_club"] = club
    migrateClub()
}
