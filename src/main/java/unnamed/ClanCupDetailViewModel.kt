package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.clan.cup.detail.cancelClanCup
import net.obvario.clupy.ui.clan.cup.detail.fetchClanCup

/**
 * A clan cup's detail: loads the cup of the clan given by "clan_id" and "cup_id", and cancels it
 * (the bodies are fetchClanCup and cancelClanCup).
 */
class ClanCupDetailViewModel(
    @JvmField val service: ClubService,
    savedStateHandle: SavedStateHandle,
    @JvmField val myClub: MyClub,
) : BaseViewModel() {
    @JvmField val clanId: Long = savedStateHandle.get<Number>("clan_id")!!.toLong()
    @JvmField val cupId: Long = savedStateHandle.get<Number>("cup_id")!!.toLong()

    /** The club that asks, sent with each request. */
    val index: Int get() = myClub.clubId

    @JvmField val fetchHolder = MutableLiveDataHolder<ClubEffectState<ClanCupArgs>>()
    @JvmField val cancelHolder = MutableLiveDataHolder<ClubEffectState<Any?>>()

    /** The cup's load (also read as state by the list builder) and the cancel's outcome. */
    @JvmField val state = fetchHolder
    val detailResult get() = fetchHolder
    val cancelResult get() = cancelHolder

    fun fetch() {
        viewModelScope.launch { fetchClanCup(this@ClanCupDetailViewModel) }
    }

    fun cancel() {
        viewModelScope.launch { cancelClanCup(this@ClanCupDetailViewModel) }
    }
}
