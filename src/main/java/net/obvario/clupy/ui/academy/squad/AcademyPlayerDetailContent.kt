// The academy player detail dialog's content: the player's card with its details.
package net.obvario.clupy.ui.academy.squad

import androidx.compose.runtime.Composable
import net.obvario.clupy.model.PlayerModel
import unnamed.PlayerCard

/** The player's card showing its post, age and overall (renderDetailContent with its default content). */
@Composable
fun PlayerDetailContent(player: PlayerModel) {
    PlayerCard(player, true, true, true) {}
}
