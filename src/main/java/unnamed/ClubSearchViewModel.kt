package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.clubSearch.searchDispatch

/**
 * The club search screen: the clubs found by name for the last query, in [searchState] (in
 * progress, then the clubs or the error).
 */
class ClubSearchViewModel(
    val clubService: ClubService,
    val myClub: MyClub,
) : ViewModel() {
    val searchState = MutableLiveDataHolder<ClubEffectState<List<ClubModel>>>()

    /** The search state, under the name the screen observes. */
    val results: MutableLiveDataHolder<ClubEffectState<List<ClubModel>>> get() = searchState

    /** Searches the clubs by [query]; every call starts a new search. */
    fun search(query: String) {
        viewModelScope.launch { searchDispatch(query) }
    }
}
