// The avatar helper in the object form ClubLineupBuilderView calls; the work is in ClupyUiHelper.
package net.obvario.clupy.utils.extension

import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.widget.PlayerAvatarView

object AvatarExtensions {
    /** Shows [player]'s face, badges and post colour. */
    fun loadPlayerAvatar(view: PlayerAvatarView, player: PlayerModel) = ClupyUiHelper.bindAvatar(view, player)
}
