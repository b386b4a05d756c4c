package net.obvario.clupy.ui.tops

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.dispatch
import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClubModel
import unnamed.ClubService
import androidx.lifecycle.MutableLiveData
import unnamed.safeApiCall
import unnamed.toClubModel
import unnamed.toLeagueModel
import unnamed.toStandings

class ClupyTopsViewModel(
    private val clubService: ClubService,
    private val settings: ClupySettings,
    private val mutableClubs: MutableLiveData<List<ClubModel>>,
    private val mutableFollowers: MutableLiveData<List<ClubModel>>,
    private val mutableLeagues: MutableLiveData<List<Pair<LeagueModel, List<StandingModel>>>>,
) : ViewModel() {

    // coroutine : fetch top clubs, ranked by their position in the response
    private fun fetchTopClubs() {
        // Each fetch runs in its own coroutine, cancelled when the view model is cleared.
        viewModelScope.launch {
            mutableClubs.dispatch {
                // Rank is 1-based and follows the response order, so the first club gets rank 1
                // and the tenth gets rank 10.
                safeApiCall { clubService.getTopClubs() }.unwrapData().mapResult { clubs ->
                    clubs.mapIndexed { index, club ->
                        club.toClubModel().copy(rank = index + 1)
                    }
                }
            }
        }
    }

    // coroutine : fetch top clubs by followers
    private fun fetchTopFollowers() {
        viewModelScope.launch {
            mutableFollowers.dispatch {
                safeApiCall { clubService.getTopFollowedClubs() }.unwrapData().mapResult { clubs ->
                    clubs.mapIndexed { index, club ->
                        club.toClubModel().copy(rank = index + 1)
                    }
                }
            }
        }
    }

    // coroutine : fetch top leagues with their standings
    private fun fetchTopLeagues() {
        viewModelScope.launch {
            mutableLeagues.dispatch {
                // A null league list maps to null instead of an empty list.
                safeApiCall { clubService.getLeagueTops() }.unwrapData().mapResult { leagues ->
                    leagues?.map {
                        // A league whose standings are null is still listed, paired with an empty
                        // standings list rather than dropped.
                        it.league?.toLeagueModel()!! to (it.standings
                            ?.toStandings(settings.seasonId, 0, 0) ?: emptyList())
                    }
                }
            }
        }
    }
}
