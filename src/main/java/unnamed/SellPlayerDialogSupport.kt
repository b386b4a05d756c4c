// The names the sell dialog (transfer/sell/SellPlayerDialogFragment) gives to the tree's state, header and size helpers.
package unnamed

import android.view.View
import com.bravito.network.ResultState
import com.google.android.material.button.MaterialButton
import net.obvario.clupy.model.PlayerModel

/** A call's state (Success, Error, Loading) as the sell dialog names it. */
typealias Status = ResultState

/** dp to pixels, as the sell dialog names it. */
typealias DimensionUtils = DensityUtils

/**
 * Shows a call on the button: while it runs the button spins and takes no clicks; otherwise (also
 * with no call) it shows its text and is enabled.
 */
fun MaterialButton.renderMessage(state: ClubEffectState<*>?) {
    if (state?.status == ResultState.Progress) {
        setLoadingIcon(context.resolveThemeAttr(com.google.android.material.R.attr.colorOnPrimary))
        isEnabled = false
    } else {
        resetLoadingButton()
        isEnabled = true
    }
}

/** The header of a player put up for sale: [setPlayerInfo] under the sell dialog's name. */
fun IncludeClupyPlayerHeaderBinding.updateForSale(
    player: PlayerModel,
    subtitle: CharSequence?,
    showEnergy: Boolean,
    onAvatarClick: ((View) -> Unit)?,
) = setPlayerInfo(player, subtitle, showEnergy, onAvatarClick)
