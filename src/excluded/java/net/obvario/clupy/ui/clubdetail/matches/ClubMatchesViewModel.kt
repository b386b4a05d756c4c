package net.obvario.clupy.ui.clubdetail.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.Result
import com.bravito.network.util.fetchAndPost
import kotlinx.coroutines.launch
import net.obvario.clupy.dto.ClubMatchesResponseDto
import net.obvario.clupy.model.ClubMatchesModel
import net.obvario.clupy.model.MatchOverallScoreModel
import unnamed.ClubService
import unnamed.apiCall
import unnamed.toClubMatchModel

class ClubMatchesViewModel(
    private val repository: ClubService,
    private val clubId: Int
) : ViewModel() {
    private val _matches = MutableLiveData<Result<ClubMatchesModel>>()
    val matches: LiveData<Result<ClubMatchesModel>> = _matches

    /**
     * Nothing loads until fetch() runs. Each call starts a new request, and earlier ones are not
     * cancelled.
     */
    fun fetch() {
        viewModelScope.launch {
            fetchAndPost(
                _matches,
                { dto: ClubMatchesResponseDto ->
                    ClubMatchesModel(
                        MatchOverallScoreModel(
                            dto.performance?.win ?: 0,
                            dto.performance?.draw ?: 0,
                            dto.performance?.loss ?: 0
                        ),
                        dto.matches?.otherMatches?.map { it.toClubMatchModel(-1, false) } ?: emptyList()
                    )
                },
                { apiCall { repository.getClubMatches(clubId) } }
            )
        }
    }
}
