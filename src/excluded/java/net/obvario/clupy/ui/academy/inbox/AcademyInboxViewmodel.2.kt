package net.obvario.clupy.ui.academy.inbox

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.mapSuccess
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toOutcome
import com.bravito.network.util.unwrap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClubRepository
import unnamed.AcademyInboxUseCase
import unnamed.ApiResult
import unnamed.ApiSuccess
import unnamed.CoroutineDispatcherProvider
import unnamed.Resource
import unnamed.toResource

@HiltViewModel
class AcademyInboxViewmodel @Inject constructor(
    private val inboxUseCase: AcademyInboxUseCase,
    private val dispatcher: CoroutineDispatcherProvider,
    private val repository: MyClubRepository,
) : ViewModel() {
    /**
     * Replaced with the first page's items on an initial fetch; otherwise left untouched here.
     */
    private val inboxItems = SnapshotStateList<Any>()
    private var nextPageToken: String? = null
    private var isFetching = false
    val uiState = mutableStateOf<Resource<*>>(Resource.Loading)

    init {
        fetchInbox(initial = true)
    }

    fun fetchInbox(initial: Boolean) {
        if (initial) {
            // An initial fetch drops the paging token so the request starts from the first page
            // again.
            nextPageToken = null
        }
        // Follow-up page requests are dropped while a fetch is running; initial fetches always go
        // through.
        if (!initial && isFetching) return
        viewModelScope.launch {
            isFetching = true
            val result = safeApiCall { inboxUseCase.fetchInbox(nextPageToken) }
            // Cleared only once the response has arrived, so the previous items stay visible until
            // then.
            if (initial) inboxItems.clear()
            uiState.value = toResource(toOutcome(result))
            isFetching = false
        }
    }

    suspend fun deleteInboxItem(id: Long): Resource<*> {
        val result: ApiResult<BaseResponse> = safeApiCall { inboxUseCase.deleteInboxItem(id) }
        if (result is ApiSuccess) {
            // A successful delete reloads from the first page. The returned Resource reflects the
            // delete call, not this reload.
            viewModelScope.launch { fetchInbox(true) }
        }
        return toResource(toOutcome(result))
    }

    suspend fun getRequestDetail(id: Int): Resource<*> {
        val result = unwrap(safeApiCall { repository.requestDetail(id) })
        // Only the transferRequest part of a successful response is passed on.
        return toResource(toOutcome(mapSuccess(result) { it.transferRequest }))
    }
}
