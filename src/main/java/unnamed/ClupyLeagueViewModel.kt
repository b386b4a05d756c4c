package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.league.fetchLeague

/**
 * The league screen's state (the DI's case 36): the league given by "league_id", or the club's
 * own, with only its standings when "ONLY_STANDING" is set; ClupyLeagueFetch.kt loads it.
 */
class ClupyLeagueViewModel(
    @JvmField val api: ClubService,
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val clubRepository: MyClub,
) : ViewModel() {
    /** LayoutStrategy.createLeagueFragment puts the flag in the arguments; absent means false. */
    @JvmField val showStandings: Boolean = savedStateHandle.get<Boolean>("ONLY_STANDING") ?: false

    @JvmField val leagueResult = MutableLiveDataHolder<ClubEffectState<ClubLeaderboard>>()

    @JvmField val liveData: LiveData<ClubEffectState<ClubLeaderboard>> = leagueResult

    fun fetch(): Job = viewModelScope.launch { fetchLeague(this@ClupyLeagueViewModel) }
}
