package net.obvario.clupy.ui.academy.inbox

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.safeApiCall
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.obvario.clupy.model.DeeplinkAction
import unnamed.AcademyRepository
import unnamed.ApiError
import unnamed.ClubService
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ErrorState
import unnamed.Failure
import unnamed.GeneralInbox
import unnamed.Hook
import unnamed.LoadedState
import unnamed.Measurement
import unnamed.MutableValue
import unnamed.PurchaseRequestRejected
import unnamed.Success
import unnamed.mapSuccess
import unnamed.toTransferRequest

class AcademyInboxViewmodel(
    private val repository: AcademyRepository,
    private val inboxUseCase: ClubService,
    private val dispatcher: CoroutineDispatcher,
    private val uiState: MutableValue<Hook>,
) : ViewModel() {
    /**
     * Null means the next fetch loads the first page by club id; otherwise the stored cursor is
     * followed.
     */
    private var nextPageToken: String? = null
    private var isFetching: Boolean = false

    private val inboxItems = mutableStateListOf<Measurement>()

    suspend fun deleteInboxItem(itemId: Long) {
        val result = safeApiCall {
            inboxUseCase.deleteAcademyInboxItem(clubId = repository.getClubId(), itemId = itemId)
        }
        if (result is Success) {
            // The local list changes only after the server confirms the delete. An id not in the
            // list leaves it unchanged.
            viewModelScope.launch {
                val indexOrNull = withContext(dispatcher) {
                    // The index is found on the given dispatcher, but removal runs back in
                    // viewModelScope's context.
                    inboxItems.indexOfFirst { it.id == itemId }.takeIf { it != -1 }
                }
                if (indexOrNull != null) inboxItems.removeAt(indexOrNull)
            }
        }
    }

    fun fetchInbox(refresh: Boolean) = viewModelScope.launch {
        val result = safeApiCall {
            val cursor = nextPageToken
            if (cursor == null) {
                inboxUseCase.getAcademyInbox(clubId = repository.getClubId())
            } else {
                inboxUseCase.getAcademyInboxPage(cursor = cursor)
            }
        }
        if (result is Success) {
            val response = result.data
            nextPageToken = response.data.nextPageUrl
            isFetching = nextPageToken == null

            // Clearing happens only after a successful fetch, so a failed refresh leaves the old
            // items shown.
            if (refresh) inboxItems.clear()
            inboxItems.addAll(response.data.items.mapNotNull { item ->
                // Only general (0) and rejected purchase request (8) items are shown
                val kind = when(item.type) {
                    0 -> GeneralInbox
                    // Payload numbers are read as Double, so the request id is rounded back to Int
                    // before use.
                    8 -> PurchaseRequestRejected(requestId = (item.payload?.get("request_id") as Double).roundToInt())
                    else -> return@mapNotNull null
                }
                Measurement(
                    id = item.id,
                    kind = kind,
                    body = item.body,
                    actions = item.actions?.map { action ->
                        DeeplinkAction(
                            label = action.label,
                            deeplink = action.deeplink
                        )
                    },
                    icon = item.icon,
                )
            })

            // Only the first successful load sets the state. Later pages change the same snapshot
            // list in place, so the loaded state keeps the live items.
            if (uiState.value !is LoadedState<*>) {
                // Set has list state when first load
                uiState.value = LoadedState(hasContent = inboxItems)
            }
        }
        if (result is ApiError) {
            uiState.value = ErrorState(error = result.message)
        }
        if (result is Failure) {
            uiState.value = ErrorState(error = result.throwable.message)
        }
    }

    /**
     * Only a Success is mapped; errors pass through as they are.
     */
    suspend fun getRequestDetail(requestId: Int) = safeApiCall {
        inboxUseCase.getAcademyTransferRequest(clubId = repository.getClubId(), requestId = requestId)
    }.mapSuccess { it.toTransferRequest() }
}
