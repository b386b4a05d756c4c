package net.obvario.clupy.ui.academy.train;

import java.util.List;

import net.obvario.clupy.model.PlayerModel;

import unnamed.Action2;
import unnamed.BinaryLambdaInvoker;
import unnamed.SharedExecutors;
import unnamed.ValueState;
import unnamed.ViewModelDelegate;
import unnamed.m82;
import unnamed.sm5;

public final class TrainableItemsContent implements BinaryLambdaInvoker {
    public final AcademyPlayerTrainableItemsDialog dialog;

    public TrainableItemsContent(AcademyPlayerTrainableItemsDialog academyPlayerTrainableItemsDialog) {
        this.dialog = academyPlayerTrainableItemsDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AcademyPlayerTrainableItemsDialog academyPlayerTrainableItemsDialog = this.dialog;
        ViewModelDelegate viewModelDelegate = academyPlayerTrainableItemsDialog.viewModel;
        m82 composer = (m82) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.N(intValue & 1, (intValue & 3) != 2)) {
            // selectedCoachState is read as a PlayerModel and coachesState as the item list. Both
            // are read on every rendering pass, before the handlers are resolved.
            PlayerModel playerModel = (PlayerModel) ((ValueState) ((AcademyTrainViewModel) viewModelDelegate.getValue()).selectedCoachState).getValue();
            List list = (List) ((ValueState) ((AcademyTrainViewModel) viewModelDelegate.getValue()).coachesState).getValue();
            AcademyTrainViewModel academyTrainViewModel = (AcademyTrainViewModel) viewModelDelegate.getValue();
            // This handler is keyed on the view model, not the dialog, so a different view model
            // instance rebuilds it.
            boolean changed = composer.h(academyTrainViewModel);
            Object rememberedValue2 = composer.K();
            if (changed || rememberedValue2 == SharedExecutors.sharedExecutor) {
                // The leading 2 matches setTrainableItemChanged taking an int and a boolean, as
                // its "(IZ)V" signature shows.
                AcademyPlayerTrainableItemsDialog$initUI$1$1$1 academyPlayerTrainableItemsDialog$initUI$1$1$1 = new AcademyPlayerTrainableItemsDialog$initUI$1$1$1(2, academyTrainViewModel, AcademyTrainViewModel.class, "setTrainableItemChanged", "setTrainableItemChanged(IZ)V", 0);
                composer.f0(academyPlayerTrainableItemsDialog$initUI$1$1$1);
                rememberedValue2 = academyPlayerTrainableItemsDialog$initUI$1$1$1;
            }
            BinaryLambdaInvoker binaryLambdaInvoker = (BinaryLambdaInvoker) rememberedValue2;
            boolean changed2 = composer.h(academyPlayerTrainableItemsDialog);
            Object rememberedValue3 = composer.K();
            // The confirm action is keyed on the dialog, because it reaches the view model through
            // the dialog when invoked.
            if (changed2 || rememberedValue3 == SharedExecutors.sharedExecutor) {
                rememberedValue3 = new TrainableItemsConfirmAction(academyPlayerTrainableItemsDialog);
                composer.f0(rememberedValue3);
            }
            academyPlayerTrainableItemsDialog.renderItems(playerModel, list, binaryLambdaInvoker, (Action2) rememberedValue3, composer, PlayerModel.$stable);
        } else {
            composer.Q();
        }
        return sm5.a;
    }
}
