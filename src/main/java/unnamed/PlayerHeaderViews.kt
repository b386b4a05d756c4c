// A player's header (include_clupy_player_header: avatar, energy icon, name) filled from the player.
package unnamed

import android.view.View
import net.obvario.clupy.model.PlayerModel

/**
 * Shows the player's name and, when [showEnergy], the energy icon; [onAvatarClick] (when given)
 * is the avatar's click action and [subtitle] (when given) follows the name.
 */
fun IncludeClupyPlayerHeaderBinding.setPlayerInfo(
    player: PlayerModel,
    subtitle: CharSequence?,
    showEnergy: Boolean,
    onAvatarClick: ((View) -> Unit)?,
) {
    nameTextView.text = if (subtitle != null) "${player.name} $subtitle" else player.name
    energyIcon.visibility = if (showEnergy) View.VISIBLE else View.GONE
    onAvatarClick?.let { click -> avatar.setOnClickListener { click(it) } }
}
