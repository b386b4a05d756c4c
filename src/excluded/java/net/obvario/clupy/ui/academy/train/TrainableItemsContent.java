/*
 * Composes the trainable-items dialog. invoke reads the selected coach state and the coaches list
 * from the shared AcademyTrainViewModel. It caches a two-argument toggle callback and a confirm
 * action, then passes them to the dialog's renderItems. The confirm action is a
 * TrainableItemsConfirmAction, which writes the chosen items back into the same view model.
 */
package net.obvario.clupy.ui.academy.train;

import androidx.compose.runtime.Composer;
import java.util.List;

import net.obvario.clupy.model.PlayerModel;

import unnamed.BinaryLambdaInvoker;
import unnamed.ValueState;
import unnamed.ViewModelDelegate;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TrainableItemsContent implements BinaryLambdaInvoker {
    public final AcademyPlayerTrainableItemsDialog dialog;

    public TrainableItemsContent(AcademyPlayerTrainableItemsDialog academyPlayerTrainableItemsDialog) {
        this.dialog = academyPlayerTrainableItemsDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AcademyPlayerTrainableItemsDialog academyPlayerTrainableItemsDialog = this.dialog;
        ViewModelDelegate viewModelDelegate = academyPlayerTrainableItemsDialog.viewModel;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body may be skipped only when the low two bits of intValue are 2; any other value
        // composes it.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The view model is fetched through the delegate for each read, so every read refers
            // to whatever instance the delegate returns at that moment.
            PlayerModel playerModel = (PlayerModel) ((ValueState) ((AcademyTrainViewModel) viewModelDelegate.getValue()).selectedCoachState).getValue();
            List list = (List) ((ValueState) ((AcademyTrainViewModel) viewModelDelegate.getValue()).coachesState).getValue();
            AcademyTrainViewModel academyTrainViewModel = (AcademyTrainViewModel) viewModelDelegate.getValue();
            // The toggle reference is bound to the view model, so it is keyed on the view model
            // instance rather than on the dialog. It calls setTrainableItemChanged with an int and
            // a boolean.
            boolean changed = composer.changedInstance(academyTrainViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                AcademyPlayerTrainableItemsDialog$initUI$1$1$1 academyPlayerTrainableItemsDialog$initUI$1$1$1 = new AcademyPlayerTrainableItemsDialog$initUI$1$1$1(2, academyTrainViewModel, AcademyTrainViewModel.class, "setTrainableItemChanged", "setTrainableItemChanged(IZ)V", 0);
                composer.updateRememberedValue(academyPlayerTrainableItemsDialog$initUI$1$1$1);
                rememberedValue2 = academyPlayerTrainableItemsDialog$initUI$1$1$1;
            }
            BinaryLambdaInvoker binaryLambdaInvoker = (BinaryLambdaInvoker) rememberedValue2;
            // The confirm action captures only the dialog, so it is rebuilt only when the dialog
            // instance changes.
            boolean changed2 = composer.changedInstance(academyPlayerTrainableItemsDialog);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new TrainableItemsConfirmAction(academyPlayerTrainableItemsDialog);
                composer.updateRememberedValue(rememberedValue3);
            }
            academyPlayerTrainableItemsDialog.renderItems(playerModel, list, binaryLambdaInvoker, (Function0) rememberedValue3, composer, PlayerModel.$stable);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
