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
import unnamed.ClanCups
import unnamed.ClubService
import unnamed.execute
import unnamed.toClanCup

@HiltViewModel
class CupsListViewModel @Inject constructor(val clanService: ClubService, args: SavedStateHandle) : ViewModel() {

    /**
     * This is a required navigation argument, so construction throws if "clan" is missing.
     */
    val clanId: Long = args.get<Long>("clan")!!

    private val _effect = MutableLiveData<Result<ClanCups>>()
    val effect: LiveData<Result<ClanCups>> = _effect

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
                        ClanCups(
                            finished = list.filter { it.isFinished },
                            accepted = list.filter { it.accepted && !it.isFinished },
                            invitations = list.filterNot { it.accepted }
                        )
                    }
            }
        }
    }
}
