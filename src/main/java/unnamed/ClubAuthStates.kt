package unnamed

// The auth screen's states: ClubAuthViewModel posts them, ClupyAuthFragment.handleState shows them.

import com.bravito.setting.model.ads.ForceUpdate
import com.jalvaren.obvario.model.StringValue
import net.obvario.clupy.model.ClubModel

sealed class AuthUiState

/** Waiting; the message (if any) is shown under the progress bar. */
data class SplashState(val message: StringValue?) : AuthUiState()

/** No account yet: log in with a phone number or as a guest. */
object EntryMethodsState : AuthUiState()

/** The account's clubs to pick from; a new club can be made unless the capacity is reached. */
data class ClubListState(val clubs: List<ClubModel>, val isCapacityReached: Boolean) : AuthUiState()

/** A club is chosen: open "home". */
object NavigateHomeState : AuthUiState()

/** A request failed; null shows the generic message. */
data class ToastState(val message: String?) : AuthUiState()

/** Close the app. */
object FinishState : AuthUiState()

/** An update is offered; the user may go on without it. */
data class ForceUpdateState(val forceUpdate: ForceUpdate) : AuthUiState()

/** An update the app can't go on without. */
data class OptionalUpdateState(val forceUpdate: ForceUpdate) : AuthUiState()
