/*
 * Supplies composable content for two screens, chosen by classId: 0 draws the scout overview of an
 * AcademyScoutFragment, and every other value draws the player card of an
 * AcademyScoutReportedPlayerDialog. Each branch turns the Integer flags into an execute decision
 * and asks the composer whether to run. If it runs, it reads current state from the screen's view
 * model. It then takes one bound method reference per handler from the composer's remembered
 * slots, building and storing any that are missing, and passes them on as callbacks. Because the
 * references live in the composer, the same callback objects are reused across executions until
 * the screen instance changes.
 */
package net.obvario.clupy.ui.academy.scout;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import net.obvario.clupy.model.AcademyTransferPlayerRequestModel;

import unnamed.ComposeLambda;
import unnamed.Hook;
import unnamed.ReadOnlyState;
import unnamed.ScoutsOverviewComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AcademyScoutScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 takes the scout overview, and any other value, not only 1,
     * falls to the default dialog branch.
     */
    public final int classId;
    /**
     * Its runtime type must match classId: an AcademyScoutFragment for 0 and an
     * AcademyScoutReportedPlayerDialog otherwise, or the cast at the start of the branch throws
     * ClassCastException.
     */
    public final Fragment fragment;

    public AcademyScoutScreenContent(int i, Fragment fragment) {
        this.classId = i;
        this.fragment = fragment;
    }

    /**
     * Takes the composer and an Integer flags value. Both branches return the same Unit.INSTANCE value
     * whether or not the body ran.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        boolean execute;
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        // Composer.Companion.getEmpty() is the marker that rememberedValue returns for a slot that
        // holds nothing yet. Each lookup compares against it by identity to decide whether it must
        // build and store a reference.
        Object clanCupNavigator = Composer.Companion.getEmpty();
        // Starts false and is only ever set to true, so it needs no else branch, unlike execute in
        // case 0.
        boolean executeDialog = false;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                AcademyScoutFragment academyScoutFragment = (AcademyScoutFragment) fragment;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // Only the low two bits count here: the value 2 lets the composer skip this body,
                // and any other value, for example 0 or 1, marks it as needing to run. Bit 0 is
                // passed to shouldExecute separately.
                if ((intValue & 3) != 2) {
                    execute = true;
                } else {
                    execute = false;
                }
                // When this returns false the else branch calls skipToGroupEnd, so the view model
                // is not read and no references are looked up in that pass.
                if (composer.shouldExecute(execute, intValue & 1)) {
                    // The overview state is read once per run and handed on as the first
                    // ScoutingContainer argument. The Hook cast fails if the state holds any other
                    // type.
                    Hook hook = (Hook) ((ReadOnlyState) academyScoutFragment.getViewModel().overviewState).getValue();
                    // Every handler below follows the same steps: reuse the stored reference
                    // unless the fragment instance changed or the slot is still empty, in which
                    // case a new reference is built and stored. Slots are read in call order, so
                    // the nine lookups must keep this order and run on every execution, or later
                    // lookups read the wrong slot.
                    boolean changed = composer.changedInstance(academyScoutFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == clanCupNavigator) {
                        // The first constructor argument is the callback's parameter count. It is
                        // 0 for onAddClicked() and retry(), and 1 for every method that takes a
                        // model, matching the Function0 and Function1 casts at the call.
                        AcademyScoutFragment$initUI$1$1$1 reference = new AcademyScoutFragment$initUI$1$1$1(0, academyScoutFragment, AcademyScoutFragment.class, "onAddClicked", "onAddClicked()V", 0);
                        composer.updateRememberedValue(reference);
                        rememberedValue = reference;
                    }
                    ComposeLambda onAddClicked = (ComposeLambda) rememberedValue;
                    // The count is recomputed on each run and passed as a plain int; it is not
                    // remembered like the callbacks.
                    int selectedCount = academyScoutFragment.getViewModel().selectedCount.count();
                    boolean changed2 = composer.changedInstance(academyScoutFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == clanCupNavigator) {
                        AcademyScoutFragment$initUI$1$2$1 reference = new AcademyScoutFragment$initUI$1$2$1(1, academyScoutFragment, AcademyScoutFragment.class, "onFireClicked", "onFireClicked(Lnet/obvario/clupy/model/AcademyScoutModel;)V", 0);
                        composer.updateRememberedValue(reference);
                        rememberedValue2 = reference;
                    }
                    // This reference, like those that follow, is kept as a ComposeLambda here. The
                    // Function0 or Function1 cast happens only at the ScoutingContainer call.
                    ComposeLambda onFireClicked = (ComposeLambda) rememberedValue2;
                    boolean changed3 = composer.changedInstance(academyScoutFragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == clanCupNavigator) {
                        AcademyScoutFragment$initUI$1$3$1 reference = new AcademyScoutFragment$initUI$1$3$1(1, academyScoutFragment, AcademyScoutFragment.class, "onShowReportClicked", "onShowReportClicked(Lnet/obvario/clupy/model/AcademyScoutModel;)V", 0);
                        composer.updateRememberedValue(reference);
                        rememberedValue3 = reference;
                    }
                    ComposeLambda onShowReportClicked = (ComposeLambda) rememberedValue3;
                    boolean changed4 = composer.changedInstance(academyScoutFragment);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == clanCupNavigator) {
                        AcademyScoutFragment$initUI$1$4$1 reference = new AcademyScoutFragment$initUI$1$4$1(1, academyScoutFragment, AcademyScoutFragment.class, "onReportItemClicked", "onReportItemClicked(Lnet/obvario/clupy/model/AcademyScoutReportItemModel;)V", 0);
                        composer.updateRememberedValue(reference);
                        rememberedValue4 = reference;
                    }
                    ComposeLambda onReportItemClicked = (ComposeLambda) rememberedValue4;
                    boolean changed5 = composer.changedInstance(academyScoutFragment);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == clanCupNavigator) {
                        AcademyScoutFragment$initUI$1$5$1 reference = new AcademyScoutFragment$initUI$1$5$1(1, academyScoutFragment, AcademyScoutFragment.class, "onConfirmPurchasingClicked", "onConfirmPurchasingClicked(Lnet/obvario/clupy/model/AcademyTransferPlayerRequestModel;)V", 0);
                        composer.updateRememberedValue(reference);
                        rememberedValue5 = reference;
                    }
                    ComposeLambda onConfirmPurchasingClicked = (ComposeLambda) rememberedValue5;
                    boolean changed6 = composer.changedInstance(academyScoutFragment);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed6 || rememberedValue6 == clanCupNavigator) {
                        AcademyScoutFragment$initUI$1$6$1 reference = new AcademyScoutFragment$initUI$1$6$1(1, academyScoutFragment, AcademyScoutFragment.class, "onCancelPurchasingClicked", "onCancelPurchasingClicked(Lnet/obvario/clupy/model/AcademyTransferPlayerRequestModel;)V", 0);
                        composer.updateRememberedValue(reference);
                        rememberedValue6 = reference;
                    }
                    ComposeLambda onCancelPurchasingClicked = (ComposeLambda) rememberedValue6;
                    boolean changed7 = composer.changedInstance(academyScoutFragment);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed7 || rememberedValue7 == clanCupNavigator) {
                        AcademyScoutFragment$initUI$1$7$1 reference = new AcademyScoutFragment$initUI$1$7$1(1, academyScoutFragment, AcademyScoutFragment.class, "onConfirmSellingClicked", "onConfirmSellingClicked(Lnet/obvario/clupy/model/AcademyTransferPlayerRequestModel;)V", 0);
                        composer.updateRememberedValue(reference);
                        rememberedValue7 = reference;
                    }
                    ComposeLambda onConfirmSellingClicked = (ComposeLambda) rememberedValue7;
                    boolean changed8 = composer.changedInstance(academyScoutFragment);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed8 || rememberedValue8 == clanCupNavigator) {
                        AcademyScoutFragment$initUI$1$8$1 reference = new AcademyScoutFragment$initUI$1$8$1(1, academyScoutFragment, AcademyScoutFragment.class, "onCancelSellingClicked", "onCancelSellingClicked(Lnet/obvario/clupy/model/AcademyTransferPlayerRequestModel;)V", 0);
                        composer.updateRememberedValue(reference);
                        rememberedValue8 = reference;
                    }
                    ComposeLambda onCancelSellingClicked = (ComposeLambda) rememberedValue8;
                    boolean changed9 = composer.changedInstance(academyScoutFragment);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed9 || rememberedValue9 == clanCupNavigator) {
                        // retry is the last remembered slot of this branch and is passed as the
                        // final callback, after selectedCount.
                        AcademyScoutFragment$initUI$1$9$1 reference = new AcademyScoutFragment$initUI$1$9$1(0, academyScoutFragment, AcademyScoutFragment.class, "retry", "retry()V", 0);
                        composer.updateRememberedValue(reference);
                        rememberedValue9 = reference;
                    }
                    ComposeLambda retry = (ComposeLambda) rememberedValue9;
                    // Argument order follows ScoutingContainer's parameters. Swapping two
                    // Function1 values still compiles but routes clicks to the wrong handler.
                    ScoutsOverviewComposablesKt.ScoutingContainer(hook, (Function0) onAddClicked, (Function1) onFireClicked, (Function1) onShowReportClicked, (Function1) onReportItemClicked, (Function1) onConfirmPurchasingClicked, (Function1) onCancelPurchasingClicked, (Function1) onConfirmSellingClicked, (Function1) onCancelSellingClicked, selectedCount, (Function0) retry, composer, 0, 0);
                } else {
                    // Leaves the output of the previous run in place for this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // The dialog branch repeats the flag check of case 0 but needs only one remembered
                // slot, for onButtonClicked.
                AcademyScoutReportedPlayerDialog academyScoutReportedPlayerDialog = (AcademyScoutReportedPlayerDialog) fragment;
                Composer dialogComposer = (Composer) composerArg;
                int dialogFlags = ((Integer) flagsArg).intValue();
                if ((dialogFlags & 3) != 2) {
                    executeDialog = true;
                }
                if (dialogComposer.shouldExecute(executeDialog, dialogFlags & 1)) {
                    // The request is read through the dialog's lazily created view model each time
                    // the body runs, and passed to renderPlayerCard unchanged.
                    AcademyTransferPlayerRequestModel request = ((AcademyScoutReportedPlayerViewModel) academyScoutReportedPlayerDialog.viewModel$delegate.getValue()).getRequest();
                    boolean changed10 = dialogComposer.changedInstance(academyScoutReportedPlayerDialog);
                    Object rememberedValue10 = dialogComposer.rememberedValue();
                    // onButtonClicked takes an Assets argument, hence parameter count 1 and the
                    // Function1 cast below.
                    if (changed10 || rememberedValue10 == clanCupNavigator) {
                        AcademyScoutReportedPlayerDialog$initUI$1$1$1 reference = new AcademyScoutReportedPlayerDialog$initUI$1$1$1(1, academyScoutReportedPlayerDialog, AcademyScoutReportedPlayerDialog.class, "onButtonClicked", "onButtonClicked(Lnet/obvario/clupy/model/Assets;)V", 0);
                        dialogComposer.updateRememberedValue(reference);
                        rememberedValue10 = reference;
                    }
                    // AcademyTransferPlayerRequestModel.$stable is passed as the flags argument
                    // for renderPlayerCard. It carries the model's stability bits rather than a
                    // change state computed for this call.
                    academyScoutReportedPlayerDialog.renderPlayerCard(request, (Function1) ((ComposeLambda) rememberedValue10), dialogComposer, AcademyTransferPlayerRequestModel.$stable);
                } else {
                    dialogComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
