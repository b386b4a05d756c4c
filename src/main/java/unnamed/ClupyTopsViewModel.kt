package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.map
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClubModel
import androidx.lifecycle.MutableLiveData

/**
 * The rankings (tops) tabs: the top clubs by score, the top clubs by followers, and the top
 * leagues with their standings. Each list is loaded on demand into its own state.
 */
class ClupyTopsViewModel(
    private val clubService: ClubService,
) : ViewModel() {
    private val mutableClubs = MutableLiveDataHolder<ClubEffectState<List<ClubModel>>>()
    private val mutableFollowers = MutableLiveDataHolder<ClubEffectState<List<ClubModel>>>()
    private val mutableLeagues = MutableLiveDataHolder<ClubEffectState<List<Pair<Any, List<*>>>>>()

    val topClubs: MutableLiveData<ClubEffectState<List<ClubModel>>> get() = mutableClubs
    val topFollowers: MutableLiveData<ClubEffectState<List<ClubModel>>> get() = mutableFollowers
    val topLeagues: MutableLiveData<ClubEffectState<List<Pair<Any, List<*>>>>> get() = mutableLeagues

    /** Loads the clubs' and the leagues' tabs again (their retry). */
    fun retry() {
        fetchTopClubs()
        fetchTopLeagues()
    }

    /** [club] with [rank] as its rank; every other field is kept. */
    private fun ranked(club: ClubModel, rank: Int): ClubModel =
        ClubModel.`copy$default`(club, null, rank, null, null, null, 4 or 32768 or 131072 or 8388608)

    // coroutine : fetch top clubs, ranked by their position in the response
    fun fetchTopClubs() {
        // Each fetch runs in its own coroutine, cancelled when the view model is cleared.
        viewModelScope.launch {
            mutableClubs.postValue(ClubEffectState())
                // Rank is 1-based and follows the response order, so the first club gets rank 1
                // and the tenth gets rank 10.
                val result = unwrapData(safeApiCall { clubService.getTopClubs() }).map { clubs ->
                    clubs.orEmpty().filterNotNull().mapIndexed { index, club ->
                        ranked(club.toClubModel(), index + 1)
                    }
                }
            mutableClubs.postValue(result.toResource())
        }
    }

    // coroutine : fetch top clubs by followers
    fun fetchTopFollowers() {
        viewModelScope.launch {
            mutableFollowers.postValue(ClubEffectState())
                val result = unwrapData(safeApiCall { clubService.getTopFollowedClubs() }).map { clubs ->
                    clubs.orEmpty().filterNotNull().mapIndexed { index, club ->
                        ranked(club.toClubModel(), index + 1)
                    }
                }
            mutableFollowers.postValue(result.toResource())
        }
    }

    // coroutine : fetch top leagues with their standings
    fun fetchTopLeagues() {
        viewModelScope.launch {
            mutableLeagues.postValue(ClubEffectState())
                // A league without data is left out.
                val result = unwrapData(safeApiCall { clubService.getLeagueTops() }).map { leagues ->
                    leagues.filterNotNull().mapNotNull {
                        // A league whose standings are null is still listed, paired with an empty
                        // standings list rather than dropped. No club is marked as the user's.
                        val league = it.league?.let(PlayerMapper::toLeagueModel) ?: return@mapNotNull null
                        Pair<Any, List<*>>(league, it.standings?.let { standings -> PlayerMapper.toClubStandings(standings, -1, 0, 0) } ?: emptyList<Any>())
                    }
                }
            mutableLeagues.postValue(result.toResource())
        }
    }
}
