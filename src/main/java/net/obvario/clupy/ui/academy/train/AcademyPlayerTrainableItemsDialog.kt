/*
 * Shows the items the selected academy player can train, drawn on a transparent background. Player
 * and items come from the shared academy ViewModel. Toggling an item calls the select extension,
 * which swaps in a new trainableItems list. Dismissing runs TrainableItemsConfirmAction with this
 * dialog.
 */
package net.obvario.clupy.ui.academy.train

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.navGraphViewModels
import com.jalvaren.obvario.utils.extension.setTransparentBackground
import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment
import net.obvario.clupy.model.PlayerModel
import unnamed.AppTheme
import unnamed.TrainableItem

class AcademyPlayerTrainableItemsDialog : ClupyComposeBaseDialogFragment() {

    /**
     * Shares the academy graph's ViewModel, so selections land in the same trainableItems other
     * screens use.
     */
    @JvmField val viewModel: Lazy<AcademyTrainViewModel> = navGraphViewModels("academy") { defaultViewModelProviderFactory }
    override fun getHeightFraction() = 0f

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setTransparentBackground()
        composeView?.setContent {
            AppTheme(false) {
                renderItems(
                    viewModel.value.selectedPlayer.value,
                    viewModel.value.trainableItems.value,
                    viewModel.value::select,
                    { TrainableItemsConfirmAction(this).invoke() },
                )
            }
        }
    }

    @Composable
    fun renderItems(
        player: PlayerModel?,
        items: List<TrainableItem>,
        onSelect: (Int, Boolean) -> Unit,
        onDismiss: () -> Unit,
    ) {
        AppTheme(false) {
            // TrainableItemsScreen takes onDismiss before onSelect, the reverse of renderItems'
            // own parameter order.
            TrainableItemsScreen(player, items, onDismiss, onSelect)
        }
    }
}
