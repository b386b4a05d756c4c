package net.obvario.clupy.ui.lineup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.SafeApiCall
import com.bravito.network.util.map
import net.obvario.clupy.model.Drink
import net.obvario.clupy.model.PlayerModel
import unnamed.Success
import unnamed.apiCall

/** Applies the given drink to the player and refreshes the formation on success. */
internal suspend fun ClubLineupViewModel.pickDrinkBody(drink: Drink, player: PlayerModel) {
    SafeApiCall.dispatch(mutableHealed) {
        apiCall { repository.drinkPlayer(player.id, drink.type) }
            .also {
                // Local state changes only after a successful call, and the result is passed on
                // unchanged.
                if (it is Success) {
                    val s = it.data as BaseResponse<*>
                    // Energy is capped at 100. For example, 90 energy plus a drink of 25 gives
                    // 100, not 115.
                    player.energy = (player.energy + drink.inc).coerceAtMost(100)
                    publishLineup()
                    mutableFormation.value = focusedPlayer
                    session.update()
                }
            }
            // The healed holder is given the drink that was used, whatever the server answered.
            .let { SafeApiCall.unwrapData(it) }.map { drink }
    }
}

/** Starts pickDrinkBody in the view model's scope; PlayerDrinkClickListener calls it. */
fun ClubLineupViewModel.pickDrink(drink: Drink, player: PlayerModel): Job =
    viewModelScope.launch { pickDrinkBody(drink, player) }
