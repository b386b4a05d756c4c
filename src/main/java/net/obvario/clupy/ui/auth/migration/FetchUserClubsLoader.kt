package net.obvario.clupy.ui.auth.migration

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.SafeApiCall
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs fetchUserClubsRequest through SafeApiCall.dispatch, with loadingState as the target.
 */
internal suspend fun ClubMigrationViewModel.fetchUserClubsLoader() = SafeApiCall.dispatch(loadingState) {
    fetchUserClubsRequest()
}

/**
 * Loads the user's clubs in the view model's scope; ClubMigrationDialogFragment calls it on open.
 */
fun ClubMigrationViewModel.fetchUserClubs(): Job = viewModelScope.launch { fetchUserClubsLoader() }
