/*
 * Loads one inbox tab page by page and posts its rows as ShopListItem lists. fetch asks the
 * repository for a page and turns each message into an inbox item. Items are merged into itemCache
 * by id, then the whole cache is mapped to rows. The accept, reject and cancel calls change a
 * match status on the server; on success they patch the cached item and post the list again. Every
 * failure is posted to errorEvent as a message. Construction loads the first page and, for any tab
 * but 1, marks the tab as seen.
 */
package net.obvario.clupy.ui.inboxN.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bravito.cloopy.R
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.obvario.clupy.MyClub
import net.obvario.clupy.dto.InboxMessageDto
import net.obvario.clupy.dto.RelatedClubDto
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.ReceivedMatchStatus
import net.obvario.clupy.model.RequestedMatchStatus
import net.obvario.clupy.ui.inboxN.repo.ClubInboxRepository
import net.obvario.clupy.ui.inboxN.repo.acceptFriendlyMatchRequest
import net.obvario.clupy.ui.inboxN.repo.cancelFriendlyMatchRequest
import net.obvario.clupy.ui.inboxN.repo.getInboxTabMessages
import net.obvario.clupy.ui.inboxN.repo.markInboxTabAsSeen
import net.obvario.clupy.ui.inboxN.repo.rejectFriendlyMatchRequest
import unnamed.ApiError
import unnamed.ClubTransaction
import unnamed.DescriptionItem
import unnamed.Failure
import unnamed.GenericItem
import unnamed.IdentifiableItem
import unnamed.MatchCost
import unnamed.PlayerItem
import unnamed.PlayerMapper
import unnamed.ReceivedMatch
import unnamed.Result2
import unnamed.SentMatch
import unnamed.ShopListItem
import unnamed.Success
import unnamed.TransactionState

class ClubInboxTabViewModel(
    savedStateHandle: SavedStateHandle,
    private val repo: ClubInboxRepository,
    private val dispatchers: CoroutineDispatcher,
    private val clupyData: MyClub,
) :
    ViewModel() {
        /**
         * Falls back to tab 1 when no tab id was passed. Tab 1 is also the one tab that
         * markTabAsSeenIfNeeded skips.
         */
        private val tabId: Int =
            savedStateHandle.get<Int>("ARG_TAB_ID") ?: 1
        private val _loadState = MutableLiveData<List<ShopListItem>>()
        val loadState: LiveData<List<ShopListItem>> = _loadState

        private val _errorEvent = SingleLiveEvent<String>()
        val errorEvent: SingleLiveEvent<String> = _errorEvent

        /** The cursor of the next page; null asks for the first page. */
        private var cursor: String? = null

        /** Set once the first page has come. */
        private var loaded = false

        /** The items loaded so far by id, in the order they came; a page's item replaces its older copy. */
        private val itemCache = LinkedHashMap<String, IdentifiableItem>()

        fun acceptRequest(id: String) {
            viewModelScope.launch {
                // On success, the fixture id in the response is stored on the item. If the
                // response holds none, updateLocalItemStatus keeps the old fixture id.
                val result = unwrapData(safeApiCall { acceptFriendlyMatchRequest(repo, clupyData.clubId, id) })
                if (result is Success) {
                    updateLocalItemStatus(id, ReceivedMatchStatus.ACCEPTED, result.data?.fixtureDto?.id)
                } else {
                    _errorEvent.postValue(result.errorMessage())
                }
            }
        }

        fun rejectRequest(id: String) {
            viewModelScope.launch {
                val result = unwrapData(safeApiCall { rejectFriendlyMatchRequest(repo, clupyData.clubId, id) })
                if (result is Success) {
                    updateLocalItemStatus(id, ReceivedMatchStatus.REJECTED, null)
                } else {
                    _errorEvent.postValue(result.errorMessage())
                }
            }
        }

        fun cancelRequest(id: String) {
            viewModelScope.launch {
                // Uses a RequestedMatchStatus, so only a cached SentMatch changes. Cancelling an
                // id that belongs to a ReceivedMatch leaves the cache as it was, but the list is
                // still posted.
                val result = unwrapData(safeApiCall { cancelFriendlyMatchRequest(repo, clupyData.clubId, id) })
                if (result is Success) {
                    updateLocalItemStatus(id, RequestedMatchStatus.REJECTED, null)
                } else {
                    _errorEvent.postValue(result.errorMessage())
                }
            }
        }

        /**
         * ApiError yields its message and Failure its exception's message. Success yields null, so
         * this is read only in the failure branches.
         */
        private fun Result2<*>.errorMessage(): String? = when (this) {
            is ApiError -> message
            is Failure -> exception.message
            is Success -> null
        }

        /**
         * Only a ReceivedMatch or SentMatch with this id is changed, and only by a status of its
         * own kind; the fixture id is kept when the update brings none. An unknown id or another
         * item type leaves the cache untouched. The whole list is posted again.
         */
        private suspend fun updateLocalItemStatus(itemId: String, newStatus: Enum<*>, fixtureId: Int?) {
            // The update and the snapshot both happen on the injected dispatcher while itemCache
            // is locked. A fetch merging a page therefore cannot slip in between them.
            withContext(dispatchers) { synchronized(itemCache) {
                var item = itemCache[itemId]
                if (item is ReceivedMatch && newStatus is ReceivedMatchStatus) {
                    // ReceivedMatch is rebuilt with its companion copy helper, not a
                    // named-argument copy.
                    item = ReceivedMatch.copy(item, newStatus, fixtureId ?: item.fixtureId)
                } else if (item is SentMatch && newStatus is RequestedMatchStatus) {
                    item = item.copy(status = newStatus, fixtureId = fixtureId ?: item.fixtureId)
                }
                if (item != null) {
                    // The item is replaced in the same position, so list order is kept.
                    itemCache[itemId] = item
                }
                // postValue is used because this block runs on the injected dispatcher, not
                // necessarily the main thread.
                _loadState.postValue(mapItems(itemCache.values.toList()))
            } }
        }

        fun fetch(fetchStart: Boolean) {
            if (fetchStart) {
                // A fresh start empties the cache and forgets the cursor. The next page request is
                // then the first page.
                synchronized(itemCache) { itemCache.clear() }
                cursor = null
                loaded = false
            }
            // Stops once a page came without a next cursor
            if (!loaded || cursor != null) {
                viewModelScope.launch {
                    // The cursor is read when the coroutine runs, so two quick calls may ask for
                    // the same page. Repeated items then just replace themselves in the cache.
                    val apiRes = safeApiCall { getInboxTabMessages(repo, clupyData.clubId, tabId, cursor) }
                    if (apiRes is Success) {
                        // Cursor and loaded come from the raw success, before unwrapData decides
                        // the final result. A failed call leaves both unchanged, so the same page
                        // can be asked for again.
                        cursor = apiRes.data.meta?.cursor
                        loaded = true
                    }
                    when (val result = unwrapData(apiRes)) {
                        is Success -> {
                            withContext(dispatchers) { synchronized(itemCache) {
                                for (item in result.data.mapFetchedMessages()) {
                                    // A repeated id replaces the stored item but keeps its first
                                    // position. For example, if id "7" was first on page 1 and
                                    // comes again on page 2, it stays first with the newer
                                    // content.
                                    itemCache[item.id] = item
                                }
                            } }
                            // The cache is copied under the lock and mapped outside it. Each post
                            // carries every item loaded so far, not only the new page.
                            _loadState.postValue(mapItems(synchronized(itemCache) { itemCache.values.toList() }))
                        }
                        else -> _errorEvent.postValue(result.errorMessage())
                    }
                }
            }
        }

        /**
         * 0, 1 and 2 are the row types of the inbox list: a received match, a sent match, a
         * transaction.
         */
        private fun mapItems(items: List<IdentifiableItem>): List<ShopListItem> {
            // Every other item type, such as PlayerItem, ClubTransaction, DescriptionItem and
            // GenericItem, maps to row type 2.
            return items.map { item ->
                val type =
                    when (item) {
                        is ReceivedMatch -> 0
                        is SentMatch -> 1
                        else -> 2
                    }
                ShopListItem(type, item)
            }
        }

        /**
         * A null club gives id 0, an empty name and score 0. The remaining constructor fields get
         * fixed values that do not depend on the club.
         */
        private fun relatedClubModel(club: RelatedClubDto?, avatar: String?): ClubModel =
            ClubModel(
                club?.id ?: 0, avatar, club?.name ?: "", club?.score ?: 0, 0, 0, 0, 0L, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, 29360112
            )

        private fun InboxMessageDto?.mapFetchedMessages(): List<IdentifiableItem> {
            val it = this
            // A null receiver or null message list gives an empty list. Messages of a type other
            // than 0 or 1, and type 1 messages without a usable club or status, are dropped by
            // mapNotNull.
            return it?.messages.orEmpty()
                .mapNotNull { dto ->
                    val id = dto.id
                    // A missing expiry becomes 0.
                    val expiresAt = dto.expiresAt ?: 0L
                    when (dto.type) {
                        0 -> {
                            val assets = dto.payload?.assets
                                ?.map {
                                    // The flag is true only for asset status 1. Asset type 1 shows
                                    // the coin icon, and any other type shows the gem icon.
                                    TransactionState(
                                        it.status == 1,
                                        if (it.type == 1) R.drawable.ic_club_coin else R.drawable.ic_club_gem,
                                        it.value
                                    )
                                } ?: emptyList()
                            // The first match wins: player, then related club, then a non-empty
                            // description, else a generic row. A payload with both a player and a
                            // related club becomes a PlayerItem.
                            when {
                                dto.payload?.player != null -> PlayerItem(
                                    id,
                                    expiresAt,
                                    dto.title,
                                    assets,
                                    dto.createdAt,
                                    PlayerMapper.toMatchPlayerModel(dto.payload?.player!!, false)
                                )

                                // For transactions the club's cover is used as the image, falling
                                // back to its avatar when the cover is null.
                                dto.payload?.relatedClub != null -> dto.payload!!.relatedClub.run {
                                    ClubTransaction(
                                        id,
                                        expiresAt,
                                        dto.title,
                                        assets,
                                        dto.createdAt,
                                        relatedClubModel(this, this?.cover ?: this?.avatar)
                                    )
                                }

                                !dto.payload?.description.isNullOrEmpty() -> DescriptionItem(
                                    id,
                                    expiresAt,
                                    dto.title,
                                    assets,
                                    dto.createdAt,
                                    dto.payload?.description
                                )

                                else -> GenericItem(
                                    id,
                                    expiresAt,
                                    dto.title,
                                    assets,
                                    dto.createdAt
                                )
                            }
                        }

                        // A type 1 message without a related club yields null and is dropped.
                        1 -> dto.payload?.relatedClub?.run {
                            val fixtureId = dto.payload?.relatedFixture?.id
                            val fee = dto.payload?.asset?.fee
                            val prize = dto.payload?.asset?.prize
                            // A cost exists only when both fee and prize are present. Only the
                            // pending statuses 1 and 4 carry it; accepted and rejected rows get
                            // null.
                            val matchFee =
                                if (fee == null || prize == null) null else MatchCost(
                                    fee.coins,
                                    fee.diamonds,
                                    prize.coins,
                                    prize.diamonds
                                )
                            // Match rows take the cover alone as the image.
                            val club = relatedClubModel(this, this.cover)

                            // Statuses 1 to 3 are sent requests and 4 to 6 are received ones, each
                            // in the order pending, accepted, rejected. Any other status yields
                            // null and drops the message.
                            when (dto.status) {
                                1 -> SentMatch(id, expiresAt, club, dto.title, dto.createdAt, RequestedMatchStatus.PENDING, fixtureId, matchFee)
                                2 -> SentMatch(id, expiresAt, club, dto.title, dto.createdAt, RequestedMatchStatus.ACCEPTED, fixtureId, null)
                                3 -> SentMatch(id, expiresAt, club, dto.title, dto.createdAt, RequestedMatchStatus.REJECTED, fixtureId, null)
                                4 -> ReceivedMatch(id, expiresAt, club, dto.title, dto.createdAt, ReceivedMatchStatus.PENDING, fixtureId, matchFee)
                                5 -> ReceivedMatch(id, expiresAt, club, dto.title, dto.createdAt, ReceivedMatchStatus.ACCEPTED, fixtureId, null)
                                6 -> ReceivedMatch(id, expiresAt, club, dto.title, dto.createdAt, ReceivedMatchStatus.REJECTED, fixtureId, null)
                                else -> null
                            }
                        }

                        else -> null
                    }
                }
        }

        private fun markTabAsSeenIfNeeded() {
            if (tabId != 1) {
                viewModelScope.launch {
                    // The result is ignored, so a failed call shows no error.
                    safeApiCall { markInboxTabAsSeen(repo, clupyData.clubId, tabId) }
                }
            }
        }

        /**
         * Both calls launch their own coroutine, so the first page load and the seen request run
         * independently.
         */
        init {
            fetch(true)
            markTabAsSeenIfNeeded()
        }
    }
