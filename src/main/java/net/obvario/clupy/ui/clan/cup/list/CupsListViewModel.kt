package net.obvario.clupy.ui.clan.cup.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.Result
import com.bravito.network.util.checkResponse
import com.bravito.network.util.fetchResult
import com.bravito.network.util.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import unnamed.ClanCups
import unnamed.ClubService
import unnamed.execute
import unnamed.toClanCup

@HiltViewModel
class CupsListViewModel @Inject constructor(val clanService: ClubService, args: SavedStateHandle, clubInfo: MyClub) : ViewModel() {

    /**
     * This is a required navigation argument, so construction throws if "clan_id" is missing.
     */
    val clanId: Long = args.get<Long>("clan_id")!!

    private val _effect = MutableLiveData<Result<ClanCups>>()
    val effect: LiveData<Result<ClanCups>> = _effect

    init {
        // Loads once on creation; each later fetch() starts another request.
        fetch()
    }

    /**
     * Each call starts a new request and posts its Result to effect.
     */
    fun fetch() {
        viewModelScope.launch {
            _effect.fetchResult {
                // A cup may land in two lists: one that is finished but not accepted counts as
                // both finished and an invitation, while accepted ongoing cups appear only in
                // accepted.
                execute { clanService.getClanCups(clanId) }
                    .checkResponse()
                    .map { list -> list.map { it.toClanCup() } }
                    .map { list ->
                        // The cup model has no accepted flag: a cup that started counts as
                        // accepted, one that hasn't is still an invitation.
                        ClanCups(
                            ArrayList(list.filter { it.isFinished }),
                            ArrayList(list.filter { it.isStarted && !it.isFinished }),
                            ArrayList(list.filterNot { it.isStarted })
                        )
                    }
            }
        }
    }
}
