package net.obvario.clupy.ui.player.healing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.load
import com.bravito.network.util.mapSuccess
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.validate
import kotlinx.coroutines.launch
import net.obvario.clupy.dto.PlayerHealDto
import net.obvario.clupy.model.PlayerHealModel
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.Treatment

open class PlayerHealingViewModel(
    private val clubService: ClubService,
    private val repository: HealingRepository,
    private val analytics: ComponentWrapper,
    private val player: PlayerModel
) : ViewModel() {

    private val _treatmentInfo = LiveDataHolder<PlayerHealModel>()
    private val _healingState = LiveDataHolder<PlayerHealResultModel>()

    fun fetchTreatmentInfo(trainId: Int) {
        viewModelScope.launch {
            _treatmentInfo.load {
                safeApiCall { clubService.getPlayerHeal(trainId) }
                    .validate()
                    .mapSuccess { dto: PlayerHealDto? ->
                        dto?.let {
                            // A null body maps to a null model instead of failing, and only the
                            // treatment price is carried into the model.
                            Mapper.run {
                                PlayerHealModel(Treatment(toAssets(it.treatment.price))).toModel()
                            }
                        }
                    }
            }
        }
    }

    fun healPlayerNow(player: PlayerModel) {
        viewModelScope.launch {
            _healingState.load {
                val result = safeApiCall { clubService.treatPlayer(player.id) }
                // Log and refresh only when the treatment succeeded
                if (result is ApiResult.Success) {
                    // The event carries the id of the player this view model was built with, not
                    // the id of the method's argument.
                    analytics.logEvent(
                        bundle("content" to this@PlayerHealingViewModel.player.id),
                        "player_healed"
                    )
                    // The block returns only after refresh finishes.
                    repository.refresh()
                }
                // The result goes back unchanged whatever its outcome, so failures reach the
                // holder too.
                result
            }
        }
    }

}
