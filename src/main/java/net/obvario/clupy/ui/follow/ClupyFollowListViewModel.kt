package net.obvario.clupy.ui.follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClubModel
import unnamed.ClubEffectState
import unnamed.ClubService

/**
 * The follow list of the club [clubId]: its followers, or with [followings] the clubs it follows,
 * a page at a time (fetchFollowers, fetchFollowings); [errorEvent] carries every club loaded so far.
 */
class ClupyFollowListViewModel(
    val service: ClubService,
    val clubId: Int,
    private val followings: Boolean
) : ViewModel() {
    val errorEvent = MutableLiveData<ClubEffectState<List<ClubModel>>>()
    val items = arrayListOf<ClubModel>()

    // "END" once the last page is loaded
    var nextCursor: String? = null
    var loading = false

    init {
        fetch()
    }

    /** Loads the next page, unless one is loading. */
    fun fetch() {
        if (loading) return
        viewModelScope.launch { if (followings) fetchFollowings() else fetchFollowers() }
    }
}
