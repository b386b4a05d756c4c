package net.obvario.clupy.ui.auth

// The rest of ClubAuthViewModel (ClubAuthViewModel.java): its server calls, each started in the view
// model's scope, and the actions ClupyAuthFragment calls.

import androidx.lifecycle.viewModelScope
import app.bravito.cloopy.network.model.CloopyUser
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import com.jalvaren.obvario.model.user.DeviceRegistrationHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClubModel
import unnamed.ApiError
import unnamed.AuthUiState
import unnamed.ClubListState
import unnamed.Failure
import unnamed.NavigateHomeState
import unnamed.Result2
import unnamed.SplashState
import unnamed.Success
import unnamed.ToastState
import unnamed.toClubModel

fun ClubAuthViewModel.launchFetchAccessToken(): Job = viewModelScope.launch { fetchAccessTokenBody() }

fun ClubAuthViewModel.launchFetchClubs(showProgress: Boolean): Job =
    viewModelScope.launch { fetchClubsBody(showProgress) }

fun ClubAuthViewModel.launchCreateClub(showProgress: Boolean): Job =
    viewModelScope.launch { createClubBody(showProgress) }

fun ClubAuthViewModel.launchRefreshClubs(): Job = viewModelScope.launch { fetchClubsBody(false) }

fun ClubAuthViewModel.launchSetClub(clubId: Int): Job = viewModelScope.launch { setClubBody(clubId) }

fun ClubAuthViewModel.launchLoginAsGuestUser(): Job = viewModelScope.launch { loginAsGuestUserBody() }

/** The entry screen's guest button. */
fun ClubAuthViewModel.loginAsGuest() {
    launchLoginAsGuestUser()
}

/** The entry screen's phone-number button: opens the Cloopy login (CloopyAuthFragment). */
fun ClubAuthViewModel.switchToEmailLogin() {
    connectivity.execute()
}

/** A club card: make it the current club and open "home". */
fun ClubAuthViewModel.selectClub(club: ClubModel) {
    selectedClubId = club.id
    appContainer.saveClub(club)
    appContainer.update()
    updateStateFlow.value = NavigateHomeState
}

/** A club card's "more" button: the club the more-options actions apply to. */
fun ClubAuthViewModel.switchToManagement(club: ClubModel) {
    selectedClubId = club.id
}

/** The create-club button. */
fun ClubAuthViewModel.setErrorName() {
    createClub(true)
}

/** After a club was replaced: list the clubs again, with the new one chosen. */
fun ClubAuthViewModel.replaceClub(clubId: Int) {
    selectedClubId = clubId
    refreshClubs()
}

fun ClubAuthViewModel.updateViewState(state: AuthUiState) {
    updateStateFlow.value = state
}

private fun ClubAuthViewModel.showError(result: Result2<*>) {
    updateStateFlow.value = ToastState(
        when (result) {
            is ApiError -> result.message
            is Failure -> result.exception.message
            is Success -> null
        }
    )
}

/**
 * Signed in with a phone number: the account's token signs the club calls, then its clubs are
 * listed.
 */
internal suspend fun ClubAuthViewModel.fetchAccessTokenBody() {
    // The account's user as the account manager stores it (CloopyAuthManager, PREF_CLOOPY_APP_1).
    val user = prefs.readEncrypted(CloopyUser::class.java, "PREF_CLOOPY_APP_1")
    if (user?.token != null) appContainer.accessToken = user.token
    // With the account's token signing the calls, the device's push token is registered for it
    // (the account manager sends it once for each new token).
    (connectivity as? DeviceRegistrationHandler)?.registerDevice()
    // loggedIn marks a guest's session (the profile-status dialog offers to claim it).
    appContainer.loggedIn = false
    fetchClubsBody(true)
}

/** A new guest account: its token is kept and its (empty) club list shown. */
internal suspend fun ClubAuthViewModel.loginAsGuestUserBody() {
    updateStateFlow.value = SplashState(null)
    val result = unwrapData(safeApiCall { repository.loginGuest() })
    val guest = (result as? Success)?.data
    if (guest == null) {
        showError(result)
        return
    }
    appContainer.accessToken = guest.token
    appContainer.loggedIn = guest.isGuest
    fetchClubsBody(false)
}

internal suspend fun ClubAuthViewModel.fetchClubsBody(showProgress: Boolean) {
    if (showProgress) updateStateFlow.value = SplashState(null)
    val result = unwrapData(safeApiCall { repository.getClubs() })
    if (result !is Success) {
        showError(result)
        return
    }
    val clubs = result.data.orEmpty().filterNotNull().map { it.toClubModel() }
    updateStateFlow.value = ClubListState(clubs, clubs.size >= maxClubs)
}

/** The server makes the club; it becomes the current one and "home" opens. */
internal suspend fun ClubAuthViewModel.createClubBody(showProgress: Boolean) {
    val list = updateStateFlow.value
    if (showProgress) updateStateFlow.value = SplashState(null)
    val result = unwrapData(safeApiCall { repository.getNewClub() })
    val club = (result as? Success)?.data?.detail?.toClubModel()
    if (club == null) {
        showError(result)
        // A refused club: the list the splash covered is shown again, to pick a club or try again.
        if (list is ClubListState) updateStateFlow.value = list
        return
    }
    selectClub(club)
}

/** Picks the listed club with this id (refreshing the list first when it is not there). */
internal suspend fun ClubAuthViewModel.setClubBody(clubId: Int) {
    selectedClubId = clubId
    val listed = (updateStateFlow.value as? ClubListState)?.clubs?.firstOrNull { it.id == clubId }
    if (listed != null) {
        selectClub(listed)
        return
    }
    fetchClubsBody(true)
    (updateStateFlow.value as? ClubListState)?.clubs?.firstOrNull { it.id == clubId }?.let { selectClub(it) }
}
