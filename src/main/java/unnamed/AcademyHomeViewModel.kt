package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineDispatcher
import net.obvario.clupy.MyClub

/**
 * The academy home's view model, shared by the home sheet and its pages (the dashboard reaches it
 * through the parent fragment as AcademyHubViewModel). It holds what the pages share: the game's
 * API, the club, the IO dispatcher and the home's navigation arguments.
 */
class AcademyHomeViewModel(
    @JvmField val clubService: ClubService,
    @JvmField val myClub: MyClub,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val savedStateHandle: SavedStateHandle,
) : BaseViewModel()

/** The academy home's view model under the name the dashboard page uses. */
typealias AcademyHubViewModel = AcademyHomeViewModel
