package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.cup.detail.CupDetailFetch
import net.obvario.clupy.ui.cup.detail.CupDetailRequestJoin

/**
 * A cup's detail (the DI's case 45): the cup given by "cup_id", loaded by CupDetailFetch.kt into
 * holder; joinEvent carries the outcome of a join request (CupDetailRequestJoin.kt).
 */
class CupDetailViewModel(
    @JvmField val clubService: ClubService,
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val session: MyClub,
) : ViewModel() {
    /** A missing "cup_id" throws here, as in the clan cup's detail. */
    @JvmField val cupId: Long = savedStateHandle.get<Number>("cup_id")!!.toLong()

    @JvmField val holder = MutableLiveDataHolder<ClubEffectState<ClanCupArgs>>()

    @JvmField val result: LiveData<ClubEffectState<ClanCupArgs>> = holder

    @JvmField val joinEvent = SingleLiveEvent<ClubEffectState<Any?>>()

    @JvmField val event: LiveData<ClubEffectState<Any?>> = joinEvent

    fun fetch(): Job = viewModelScope.launch { with(CupDetailFetch(this@CupDetailViewModel)) { invoke() } }

    /** Asks to join the cup, with [message] as its password (CupJoinClickListener). */
    fun requestJoin(message: String?): Job =
        viewModelScope.launch { with(CupDetailRequestJoin(this@CupDetailViewModel, message)) { invoke() } }
}
