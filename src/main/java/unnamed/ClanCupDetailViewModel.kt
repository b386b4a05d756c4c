package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.clan.cup.detail.CupStageItem
import net.obvario.clupy.ui.clan.cup.detail.cancelClanCup
import net.obvario.clupy.ui.clan.cup.detail.fetchClanCup
import net.obvario.clupy.ui.clan.cup.detail.toStageItems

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

    /** The cup's load (also read as state by the list builder), as the detail's rows, and the cancel's outcome. */
    @JvmField val state = fetchHolder
    val detailResult: LiveData<ClubEffectState<List<CupStageItem>>> =
        fetchHolder.map { ClubEffectState(it.status, it.data?.toStageItems(index), it.message, it.code) }
    val cancelResult: LiveData<ClubEffectState<Nothing?>> =
        cancelHolder.map { ClubEffectState<Nothing?>(it.status, null, it.message, it.code) }

    fun fetch() {
        viewModelScope.launch { fetchClanCup(this@ClanCupDetailViewModel) }
    }

    fun cancel() {
        viewModelScope.launch { cancelClanCup(this@ClanCupDetailViewModel) }
    }
}
