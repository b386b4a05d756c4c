package unnamed

// What the gym screen shows: the club's gym (with its clan-gym bonus) and its players, sorted.

import net.obvario.clupy.model.GymModel
import net.obvario.clupy.model.PlayerModel

data class GymTraining(
    val gym: GymModel,
    val players: List<PlayerModel>,
) {
    /** Whether the gym has room to train another player today. */
    val isTrainable: Boolean get() = gym.isTrainable
}
