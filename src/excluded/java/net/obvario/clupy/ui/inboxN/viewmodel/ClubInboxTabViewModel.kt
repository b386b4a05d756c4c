package net.obvario.clupy.ui.inboxN.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.inboxN.repo.ClubInboxRepository
import unnamed.InboxItem
import unnamed.ItemCache
import unnamed.MathRounding
import unnamed.OtherInboxItem
import unnamed.ReceivedMatch
import unnamed.RequestedMatch
import unnamed.ShopListItem
import unnamed.StatusHolder

class ClubInboxTabViewModel(
    savedStateHandle: SavedStateHandle,
    private val repo: ClubInboxRepository,
    private val dispatchers: CoroutineDispatcher,
    private val clupyData: MyClub,
) :
    ViewModel() {
        /**
         * A missing argument falls back to tab 1, which is also the tab never marked as seen.
         */
        private val tabId: Int =
            savedStateHandle.get<Int>("ARG_TAB_ID") ?: 1
        private val _loadState = MutableLiveData<List<ShopListItem>>()
        val loadState: LiveData<List<ShopListItem>> = _loadState

        private val _errorEvent = SingleLiveEvent<String>()
        val errorEvent: SingleLiveEvent<String> = _errorEvent

        private val pagingState = StatusHolder()
        private val itemCache = ItemCache<InboxItem>(0)

        fun acceptRequest(id: String) {
            viewModelScope.launch {
                repo.acceptFriendRequest(id).onSuccess {
                    updateLocalItemStatus(id, MathRounding.ACCEPTED)
                }.onFailure {
                    _errorEvent.postValue(it.message)
                }
            }
        }

        fun rejectRequest(id: String) {
            viewModelScope.launch {
                repo.rejectFriendRequest(id).onSuccess {
                    updateLocalItemStatus(id, MathRounding.REJECTED)
                }.onFailure {
                    _errorEvent.postValue(it.message)
                }
            }
        }

        fun cancelRequest(id: String) {
            viewModelScope.launch {
                repo.cancelRequest(id).onSuccess {
                    updateLocalItemStatus(id, MathRounding.CANCELED)
                }.onFailure {
                    _errorEvent.postValue(it.message)
                }
            }
        }

        /**
         * Only the first RequestedMatch or ReceivedMatch with this id is changed; an unknown id or
         * another item type leaves the cache untouched.
         */
        private suspend fun updateLocalItemStatus(itemId: String, newStatus: MathRounding) {
            withContext(dispatchers) {
                val index = itemCache.items.indexOfFirst {
                    when (it) {
                        is RequestedMatch -> it.id == itemId
                        is ReceivedMatch -> it.id == itemId
                        else -> false
                    }
                }
                if (index != -1) {
                    val current = itemCache.items[index]
                    val updated: InboxItem = when (current) {
                        is RequestedMatch -> current.copy(status = newStatus)
                        is ReceivedMatch -> current.copy(status = newStatus)
                        else -> current
                    }
                    // The item is replaced with a copy in the same position, so list order is
                    // kept.
                    itemCache.items[index] = updated
                }
            }
        }

        fun fetch(fetchStart: Boolean) {
            val ps = pagingState
            // A fresh fetch empties the cache and clears the cursor, so the request below asks for
            // the first page.
            if (fetchStart) {
                itemCache.items.clear()
                ps.status = null
                ps.loaded = false
            }
            val status = ps.status
            // Stops once the first page is loaded without a next cursor, or the server marks the end
            if ((status != null || !ps.loaded) && status != "END" && ps.status != "FINISHED") {
                viewModelScope.launch {
                    // The cursor is read again here, not taken from the local status.
                    repo.fetchItems(tabId, ps.status)
                        .onSuccess { page ->
                            itemCache.append(page.results)
                            ps.consume(page.offset)
                            // The whole accumulated list is mapped and posted each time, not just
                            // the new page.
                            _loadState.postValue(mapItems(itemCache.items))
                        }
                        .onFailure {
                            _errorEvent.postValue(it.message)
                        }
                }
            }
        }

        /**
         * 0, 1 and 2 are the row types for each item class; this when has no else, so a new
         * InboxItem subtype must be added here or it won't compile.
         */
        private fun mapItems(items: List<InboxItem>): List<ShopListItem> {
            return items.map { item ->
                val type =
                    when (item) {
                        is ReceivedMatch -> 0
                        is RequestedMatch -> 1
                        is OtherInboxItem -> 2
                    }
                ShopListItem(type, item)
            }
        }

        private fun markTabAsSeenIfNeeded() {
            if (tabId != 1) {
                viewModelScope.launch {
                    repo.markTabAsSeen(tabId)
                }
            }
        }

        init {
            // The first page is requested before marking the tab as seen; both run in separate
            // coroutines.
            fetch(true)
            markTabAsSeenIfNeeded()
        }
    }
