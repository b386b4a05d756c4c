/*
 * Drives a paged inbox screen. Construction loads the first page, and later loadNext calls append
 * further pages by following the next-page URL of the previous response. Items are turned into
 * Measurement values and kept in one observable list that the LoadedState shares, so appends and
 * deletions reach the screen without a new state. A deletion is sent to the service first, and the
 * local item is removed only after success.
 */
package net.obvario.clupy.ui.academy.inbox

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.safeApiCall
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.obvario.clupy.model.DeeplinkAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.obvario.clupy.MyClub
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import unnamed.ClubEffectState
import unnamed.EmptyState
import unnamed.ApiError
import unnamed.ClubService
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ErrorState
import unnamed.Failure
import unnamed.GeneralInbox
import unnamed.Hook
import unnamed.LoadedState
import unnamed.Measurement
import unnamed.PurchaseRequestRejected
import unnamed.Success
import com.bravito.network.util.mapSuccess
import unnamed.toTransferRequest

class AcademyInboxViewmodel(
    private val inboxUseCase: ClubService,
    private val dispatcher: CoroutineDispatcher,
    private val repository: MyClub,
) : ViewModel() {
    /** The inbox as the screen shows it: nothing yet, the loaded items, or an error. */
    private val uiState = MutableStateFlow<Hook>(EmptyState)
    val inboxState: StateFlow<Hook> = uiState

    /** Loads the next page, unless the last page has been reached. */
    fun loadNext() {
        // isLoading blocks a call while a request is in flight, and isFetching blocks it once a
        // response arrived with no next-page URL.
        if (!isFetching && !isLoading) fetchInbox(false)
    }

    private var nextPageToken: String? = null
    /**
     * Becomes true when a response carries no next-page URL, which stops loadNext from requesting
     * more.
     */
    private var isFetching: Boolean = false
    private var isLoading: Boolean = false

    private val inboxItems = mutableStateListOf<Measurement>()

    // After the fields it reads: an answer that comes before the fetch suspends is handled at once.
    init {
        fetchInbox(true)
    }

    suspend fun deleteInboxItem(itemId: Long): ClubEffectState<*> {
        val result = safeApiCall {
            inboxUseCase.deleteAcademyInboxItem(clubId = repository.clubId, id = itemId)
        }
        if (result is Success) {
            viewModelScope.launch {
                // The lookup runs on the injected dispatcher, and the removal happens back on the
                // scope's own context; a missing id gives -1, mapped to null, so nothing is
                // removed.
                val indexOrNull = withContext(dispatcher) {
                    inboxItems.indexOfFirst { it.id == itemId }.takeIf { it != -1 }
                }
                if (indexOrNull != null) inboxItems.removeAt(indexOrNull)
            }
        }
        // The delete's outcome, for the screen's message.
        return result.toResource()
    }

    fun fetchInbox(refresh: Boolean) = viewModelScope.launch {
        isLoading = true
        val result = try {
            safeApiCall {
                val cursor = nextPageToken
                // Without a stored URL the first page is requested by club id; otherwise the
                // stored URL from the last response fetches the following page.
                if (cursor == null) {
                    inboxUseCase.getAcademyInbox(clubId = repository.clubId)
                } else {
                    inboxUseCase.getAcademyInbox(url = cursor)
                }
            }
        } finally {
            // Reset in finally so that a thrown exception does not leave loadNext blocked for
            // good.
            isLoading = false
        }
        if (result is Success) {
            val response = result.data
            nextPageToken = response.data.nextPageUrl
            isFetching = nextPageToken == null

            // The list is cleared only after a successful response, so a failed refresh keeps the
            // items already shown.
            if (refresh) inboxItems.clear()
            inboxItems.addAll(response.data.items.mapNotNull { item ->
                // Only general (0) and rejected purchase request (8) items are shown
                val kind = when(item.type) {
                    0 -> GeneralInbox
                    // The payload value is read as a Double, for example 42.0, and rounded to the
                    // Int 42.
                    8 -> PurchaseRequestRejected((item.payload?.get("request_id") as Double).roundToInt())
                    else -> return@mapNotNull null
                }
                Measurement(
                    id = item.id,
                    kind = kind,
                    body = item.body,
                    actions = item.actions?.map { action ->
                        DeeplinkAction(
                            action.label,
                            action.deeplink
                        )
                    },
                    icon = item.icon,
                )
            })

            // Later pages only add to the shared list, so the state object is set just once.
            if (uiState.value !is LoadedState<*>) {
                // Set has list state when first load
                uiState.value = LoadedState(hasContent = inboxItems)
            }
        }
        if (result is ApiError) {
            // An error replaces the state, so the next success builds a fresh LoadedState over the
            // same list.
            uiState.value = ErrorState(error = result.message)
        }
        if (result is Failure) {
            uiState.value = ErrorState(error = result.exception.message)
        }
    }

    /**
     * Success data is converted to a transfer request, and null data stays null.
     */
    suspend fun getRequestDetail(requestId: Int) = unwrapData(safeApiCall {
        inboxUseCase.getAcademyTransferRequest(id = repository.clubId, requestId = requestId)
    }).mapSuccess { it?.toTransferRequest() }.toResource()
}
