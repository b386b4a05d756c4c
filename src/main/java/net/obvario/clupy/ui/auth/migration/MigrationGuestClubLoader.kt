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
 * The migration dialog's button: the guest [club] takes the place of the account's first club
 * (the one the dialog lists first, saved as "target_club"); migrateClub() replaces it. Does
 * nothing until the account's clubs have loaded.
 */
fun ClubMigrationViewModel.deleteUserAndStartMigration(club: ClubModel) {
    val target = loadingState.value?.data?.firstOrNull() ?: return
    savedStateHandle["guest_club"] = club
    savedStateHandle["target_club"] = target
    migrateClub()
}
