package net.obvario.clupy.ui.player.healing

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.dispatch
import com.bravito.network.util.map
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.dto.PlayerHealDto
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.Treatment
import unnamed.BaseViewModel
import unnamed.ClubEffectState
import unnamed.ClubService
import unnamed.ComponentWrapper
import unnamed.MutableLiveDataHolder
import unnamed.Success
import unnamed.toAssets

// One class from the two copies: the DI's constructor, saved-state fields and public holders of
// PlayerHealingViewModel.java, with the fetch and heal bodies of the .kt copy.
class PlayerHealingViewModel(
    savedStateBundle: SavedStateHandle,
    @JvmField val clubService: ClubService,
    @JvmField val repository: MyClub,
    @JvmField val componentWrapper: ComponentWrapper,
) : BaseViewModel() {

    // Both values come from saved state under the keys "player" and "healing_source".
    @JvmField val player: PlayerModel? = savedStateBundle.get("player")
    @JvmField val healingSource: HealingSource? = savedStateBundle.get("healing_source")

    @JvmField val treatmentInfoMutable = MutableLiveDataHolder<ClubEffectState<Treatment>>()
    // The public holders are the same instances as the mutable ones.
    @JvmField val treatmentInfo = treatmentInfoMutable
    @JvmField val healingStateMutable = MutableLiveDataHolder<ClubEffectState<Any>>()
    @JvmField val healingState = healingStateMutable

    init {
        // Without a player no fetch starts, and treatmentInfo never receives a value.
        player?.let { fetchTreatmentInfo(it.id) }
    }

    fun fetchTreatmentInfo(trainId: Int) {
        viewModelScope.launch {
            treatmentInfoMutable.dispatch {
                // Only the treatment price is carried into the model.
                unwrapData(safeApiCall { clubService.getPlayerHeal(trainId) })
                    .map { dto: PlayerHealDto? -> Treatment(dto!!.treatment.price.toAssets()) }
            }
        }
    }

    fun healPlayerNow(player: PlayerModel) {
        viewModelScope.launch {
            healingStateMutable.dispatch {
                val result = unwrapData(safeApiCall { clubService.treatPlayer(player.id) })
                // Log and refresh only when the treatment succeeded
                if (result is Success) {
                    // The event carries the id of the player this view model was built with, not
                    // the id of the method's argument.
                    componentWrapper.logEvent(
                        bundleOf("content" to this@PlayerHealingViewModel.player?.id),
                        "player_healed"
                    )
                    // The block returns only after the club is updated.
                    repository.update()
                }
                // The result goes back unchanged whatever its outcome, so failures reach the
                // holder too.
                result.map { it ?: Unit }
            }
        }
    }
}
