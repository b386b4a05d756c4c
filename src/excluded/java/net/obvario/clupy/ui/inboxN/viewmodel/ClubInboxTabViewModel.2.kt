package net.obvario.clupy.ui.inboxN.viewmodel

import androidx.lifecycle.viewModelScope
import app.bravito.cloopy.R
import com.bravito.network.util.emitResult
import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.obvario.clupy.dto.InboxMessageDto
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.ReceivedMatchStatus
import net.obvario.clupy.model.RequestedMatchStatus
import unnamed.AssetItem
import unnamed.ClubInboxItem
import unnamed.ClubTransaction
import unnamed.DescriptionItem
import unnamed.GenericItem
import unnamed.Loaded
import unnamed.MatchFee
import unnamed.MatchStatusUpdate
import unnamed.PlayerItem
import unnamed.PlayerMapper
import unnamed.ReceivedMatch
import unnamed.ReceivedMatchUpdate
import unnamed.Result
import unnamed.SentMatch
import unnamed.SentMatchUpdate
import unnamed.Success

class ClubInboxTabViewModel : ClubInboxViewModel() {

    /**
     * Throws if the tab id argument is missing; there is no fallback tab.
     */
    private val _tabId: Int = savedStateHandle.get<Int>(Constant.ARG_TAB_ID)!!

    init {
        // A negative tab id closes the screen without marking the tab as seen or fetching.
        if (_tabId < 0) {
            exit()
        } else {
            // Runs in its own coroutine alongside the fetch; its result is never awaited or
            // checked.
            markTabAsSeenIfNeeded()

            fetch()
        }
    }

    private fun markTabAsSeenIfNeeded() {
        viewModelScope.launch {
            repository.markInboxTabAsSeen(appContext.clubId, _tabId)
        }
    }

    override fun fetch() {
        viewModelScope.launch { mutableItems.emitResult { fetchPage() } }
    }

    private suspend fun fetchPage(): Result<List<ClubInboxItem>> {
        val apiRes = repository.getInboxTabMessages(appContext.clubId, _tabId, pagingState.cursor)

        if (apiRes is Success) {
            val cursor = apiRes.value.meta?.cursor

            // The cursor is stored only on success, so a failed request retries the same page.
            pagingState.cursor = cursor

            // No cursor means the last page has been loaded
            if (cursor == null) pagingState.enabled = true
        }

        return apiRes.unwrapData()
            .mapResult { it.mapFetchedMessages() }
    }

    override suspend fun InboxMessageDto?.mapFetchedMessages(): List<ClubInboxItem> {
        val it = this
        val items = it?.messages.orEmpty()
            .mapNotNull { dto ->
                val id = dto.id
                // A missing expiry becomes 0.
                val expiresAt = dto.expiresAt ?: 0L
                // Type 0 builds an asset-carrying item and type 1 a match item. Any other type
                // yields null and is dropped by mapNotNull.
                when (dto.type) {
                    0 -> {
                        val assets = dto.payload?.assets
                            ?.map {
                                // An asset status of 1 sets the first flag. Asset type 1 gets the
                                // coin icon and every other type the gem icon.
                                AssetItem(
                                    it.status == 1,
                                    if (it.type == 1) R.drawable.ic_club_coin else R.drawable.ic_club_gem,
                                    it.value
                                )
                            } ?: emptyList()
                        // Order matters: a player wins over a related club, which wins over a
                        // non-empty description. Only when none is present is a GenericItem built.
                        when {
                            dto.payload?.player != null -> PlayerItem(
                                id,
                                expiresAt,
                                dto.title,
                                assets,
                                dto.createdAt,
                                PlayerMapper.toMatchPlayerModel(dto.payload?.player!!,false)
                            )

                            // Here the cover is preferred and the avatar is used only when the
                            // cover is null. The match club built further down uses the cover
                            // alone.
                            dto.payload?.relatedClub != null -> dto.payload!!.relatedClub.run {
                                ClubTransaction(
                                    id,
                                    expiresAt,
                                    dto.title,
                                    assets,
                                    dto.createdAt,
                                    ClubModel(
                                        id = this?.id ?: 0,
                                        avatar = this?.cover ?: this?.avatar,
                                        name = this?.name ?: "",
                                        score = this?.score ?: 0,
                                        league = this?.league ?: 0,
                                    )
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

                    1 -> run {
                    // A type 1 message without a related club yields null and is dropped.
                    dto.payload?.relatedClub?.run {
                        val fixtureId = dto.payload?.relatedFixture?.id
                        val fee = dto.payload?.asset?.fee
                        val prize = dto.payload?.asset?.prize
                        // The fee is kept only when both fee and prize are present. Only the
                        // pending statuses below carry it.
                        val matchFee =
                            if (fee == null || prize == null) null else MatchFee(
                                fee.coins,
                                fee.diamonds,
                                prize.coins,
                                prize.diamonds
                            )
                        val club = ClubModel(
                            id = this?.id ?: 0,
                            avatar = this?.cover,
                            name = this?.name ?: "",
                            score = this?.score ?: 0,
                            league = this?.league ?: 0
                        )

                        // Statuses 1–3 are sent requests and 4–6 received ones. Any other status
                        // drops the message.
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
                }
                    else -> null
                }

            }
            .run { processItems(this) }
        // processItems merges this page into the cache, so the result holds every page loaded so
        // far, not just this one.
        return items
                .mapItems()
    }

    // Merges the items into the cache by id and returns all cached items
    private suspend fun processItems(items: List<ClubInboxItem>): List<ClubInboxItem> =
        withContext(dispatcher) {
            // An item with an id already cached replaces the older entry.
            for (item in items) {
                itemCache.items[item.id] = item
            }
            itemCache.items.values.toList()
        }

    private suspend fun updateLocalItemStatus(id: String, update: MatchStatusUpdate) =
        withContext(dispatcher) {
            val items = itemCache.items
            var item = items[id]
            // An unknown id changes nothing, but the cached list is still posted. A ReceivedMatch
            // is updated only by a ReceivedMatchUpdate and a SentMatch only by a SentMatchUpdate.
            // Any other pairing is stored back unchanged.
            if (item != null) {
                if (item is ReceivedMatch && update is ReceivedMatchUpdate) {
                    // A null fixture id in the update keeps the existing one.
                    item = item.copy(status = update.status, fixtureId = update.fixtureId ?: item.fixtureId)
                } else if (item is SentMatch && update is SentMatchUpdate) {
                    item = item.copy(status = update.status, fixtureId = update.fixtureId ?: item.fixtureId)
                }
                items[id] = item
            }
            // postValue is used because this runs on the dispatcher rather than the main thread.
            mutableItems.postValue(Loaded(itemCache.items.values.toList().mapItems()))
        }

    override fun cancelRequest(requestId: String) {
        viewModelScope.launch { mutableErrorEvent.emitResult { cancelRequestResult(requestId) } }
    }

    private suspend fun cancelRequestResult(requestId: String): Result<String> {
        val result = repository.cancelFriendlyMatchRequest(appContext.clubId, requestId)
            .unwrapData()
        // The local status changes only after the server call succeeds. A failure goes only to the
        // error event.
        if (result is Success) {
            updateLocalItemStatus(
                requestId,
                SentMatchUpdate(RequestedMatchStatus.REJECTED)
            )
        }
        // The success value is replaced by the request id.
        return result.mapResult { _ -> requestId }
    }

    override fun rejectRequest(requestId: String) {
        viewModelScope.launch { mutableErrorEvent.emitResult { rejectRequestResult(requestId) } }
    }

    private suspend fun rejectRequestResult(requestId: String): Result<String> {
        val result = repository.rejectFriendlyMatchRequest(appContext.clubId, requestId)
            .unwrapData()
        if (result is Success) {
            updateLocalItemStatus(
                requestId,
                ReceivedMatchUpdate(ReceivedMatchStatus.REJECTED, null)
            )
        }
        return result.mapResult { _ -> requestId }
    }

    override fun acceptRequest(requestId: String) {
        viewModelScope.launch { mutableErrorEvent.emitResult { acceptRequestResult(requestId) } }
    }

    private suspend fun acceptRequestResult(requestId: String): Result<String> {
        val result = repository.acceptFriendlyMatchRequest(appContext.clubId, requestId)
            .unwrapData()
        if (result is Success) {
            updateLocalItemStatus(
                requestId,
                ReceivedMatchUpdate(ReceivedMatchStatus.ACCEPTED, result.value?.fixtureDto?.id)
            )
        }
        return result.mapResult { _ -> requestId }
    }
}
