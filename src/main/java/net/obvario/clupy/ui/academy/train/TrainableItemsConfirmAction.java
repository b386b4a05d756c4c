/*
 * Confirm action for the trainable-items dialog. It collects the selected items and stores them
 * under the selected player in the view model's selectedPlayers map. It then requests a new
 * training price and closes the dialog.
 */
package net.obvario.clupy.ui.academy.train;

import java.util.ArrayList;
import java.util.List;

import net.obvario.clupy.model.PlayerModel;

import unnamed.TrainableItem;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class TrainableItemsConfirmAction implements Function0 {
    public final AcademyPlayerTrainableItemsDialog dialog;

    public TrainableItemsConfirmAction(AcademyPlayerTrainableItemsDialog academyPlayerTrainableItemsDialog) {
        this.dialog = academyPlayerTrainableItemsDialog;
    }

    @Override
    public final Object invoke() {
        AcademyPlayerTrainableItemsDialog academyPlayerTrainableItemsDialog = this.dialog;
        AcademyTrainViewModel academyTrainViewModel = (AcademyTrainViewModel) academyPlayerTrainableItemsDialog.viewModel.getValue();
        Iterable iterable = (List) academyTrainViewModel.trainableItems.getValue();
        ArrayList arrayList = new ArrayList();
        // For items [A selected, B not], arrayList ends as [A].
        for (Object obj : iterable) {
            if (((TrainableItem) obj).selected) {
                arrayList.add(obj);
            }
        }
        // selectedPlayer must hold a player at this point, because its id keys the map.
        PlayerModel playerModel = (PlayerModel) academyTrainViewModel.selectedPlayer.getValue();
        int playerId = playerModel.getId();
        // When nothing is selected, the player's entry is removed instead of an empty list being
        // stored, so that player drops out of selectedPlayers.
        if (arrayList.isEmpty()) {
            academyTrainViewModel.selectedPlayers.remove(Integer.valueOf(playerId));
        } else {
            academyTrainViewModel.selectedPlayers.put(playerId, arrayList);
        }
        // The map is updated before fetchTrainPrice is called, and the dialog is dismissed last.
        academyTrainViewModel.fetchTrainPrice();
        academyPlayerTrainableItemsDialog.dismiss();
        return Unit.INSTANCE;
    }
}
