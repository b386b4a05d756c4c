/*
 * Keeps the set of club ids that the session's club follows and changes it through ClubService.
 * follow and unfollow each send one request; on success they update followedIds, post a copy of it
 * to follows and then call onSuccess, and on a failed request they call onError. syncFollows makes
 * the set equal to the server's list. All three run in viewModelScope, so once the view model is
 * cleared, an unfinished request calls neither callback.
 */
package net.obvario.clupy.ui.follow

import java.util.concurrent.CopyOnWriteArraySet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import net.obvario.clupy.MyClub

import kotlinx.coroutines.launch

import unnamed.ApiError
import unnamed.ClubService
import unnamed.Failure
import unnamed.Success

class MyFollowsViewModel(
    private val repository: ClubService,
    private val session: MyClub
) : ViewModel() {

    /**
     * A CopyOnWriteArraySet can be read while a coroutine changes it; adding an id already held or
     * removing one not held leaves it unchanged, yet publishFollows and onSuccess still run.
     */
    val followedIds = CopyOnWriteArraySet<Int>()

    fun follow(
        targetId: Int,
        onSuccess: (followed: Boolean) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        viewModelScope.launch {
            // result.exception.message may be null, and onError receives it as it is.
            val result = safeApiCall { repository.follow(session.clubId, targetId) }
            when (result) {
                is ApiError -> {
                    // Error 4001 is handled like a successful follow.
                    if (result.errorCode == 4001) {
                        followedIds += targetId
                        publishFollows()
                        onSuccess(true)
                    } else {
                        onError(result.message)
                    }
                }
                is Failure -> onError(result.exception.message)
                is Success -> {
                    // The id goes in before publishFollows, so the posted copy already holds it
                    // when onSuccess runs.
                    followedIds += targetId
                    publishFollows()
                    onSuccess(true)
                }
            }
        }
    }

    fun unfollow(
        targetId: Int,
        onSuccess: (followed: Boolean) -> Unit,
        onError: (message: String?) -> Unit
    ) {
        viewModelScope.launch {
            val result = safeApiCall { repository.unfollow(session.clubId, targetId) }
            when (result) {
                is ApiError -> {
                    // Error 4002 is handled like a successful unfollow.
                    if (result.errorCode == 4002) {
                        followedIds -= targetId
                        publishFollows()
                        onSuccess(false)
                    } else {
                        onError(result.message)
                    }
                }
                is Failure -> onError(result.exception.message)
                is Success -> {
                    // Removing before publishing keeps the posted copy in step with
                    // onSuccess(false).
                    followedIds -= targetId
                    publishFollows()
                    onSuccess(false)
                }
            }
        }
    }

    fun syncFollows() {
        viewModelScope.launch {
            // Only a Success changes the set; an ApiError or Failure leaves it as it was and calls
            // nothing back.
            val result = unwrapData(safeApiCall { repository.getFollowingIds(session.clubId) })
            if (result is Success) {
                // addAll runs before retainAll, so the set ends equal to the fetched ids: holding
                // {1, 2} and fetching [2, 3, null] gives {1, 2, 3}, then {2, 3}; null data clears
                // the set.
                followedIds.retainAll(result.data?.items.orEmpty().filterNotNull().also { followedIds.addAll(it) }.toSet())
                publishFollows()
            }
        }
    }

    /** The ids of the clubs followed, as last known; a new set on every change. */
    @JvmField
    val follows = MutableLiveData<Set<Int>>()

    private fun publishFollows() {
        // toSet() hands observers a copy that later changes to followedIds don't touch; postValue
        // works from any thread, and of two posts that come before the main thread delivers, only
        // the last is seen.
        follows.postValue(followedIds.toSet())
    }
}
