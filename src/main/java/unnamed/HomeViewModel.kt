package unnamed

// The home screen's view model (ClupyHomeFragment), shared by the home tabs through the "home"
// back-stack entry.

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ClubModel

class HomeViewModel(
    private val appScope: CoroutineScope,
    private val repository: ClubService,
    private val myClub: MyClub,
    private val settings: ClanSettingsView,
    private val preferences: PreferencesStore,
) : ViewModel(), DefaultLifecycleObserver {

    /** Asks home to show its first tab again: sent when the current club is another one. */
    val refreshEvent = SingleLiveEvent<Unit>()

    /** The current club; home observes it so it stays loaded while home is shown. */
    val club: LiveData<ClubModel?> = myClub.clubLiveData

    private var shownClubId: Int? = null

    /**
     * Whether home pushes the first-run intro: sent when home first shows, true while the intro is
     * unseen (ClupyIntroFragment marks it seen, CLUB_PREF_3); back from the intro leaves it for home.
     */
    val showIntro = SingleLiveEvent<Boolean>()

    /** Each time home comes back, the club is updated from the server. */
    override fun onResume(owner: LifecycleOwner) {
        val clubId = myClub.clubId
        if (shownClubId == null) showIntro.value = !preferences.prefs.getBoolean("CLUB_PREF_3", false)
        if (shownClubId != null && shownClubId != clubId) refreshEvent.value = Unit
        shownClubId = clubId
        myClub.update()
    }
}
