/*
 * Composes the academy training screen from an AcademyTrainingDetailsModel. invoke first
 * determines whether the model changed. Unless the composer can skip, it reads the selected
 * players and current assets from the fragment's view model and builds six callbacks cached in the
 * composition. It passes everything to the fragment's TrainContent function. Five of the callbacks
 * are keyed only on the fragment instance; the SwitchInvoker one also captures the model and is
 * rebuilt when the model changes.
 */
package net.obvario.clupy.ui.academy.train;

import androidx.compose.runtime.Composer;
import net.obvario.clupy.model.AcademyTrainingDetailsModel;
import net.obvario.clupy.model.Assets;

import unnamed.ComposeLambda;
import unnamed.SelectionMap;
import unnamed.SwitchInvoker;
import unnamed.ThreeArgFunction;
import unnamed.TrainFragmentAction;
import unnamed.ValueState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TrainContent implements ThreeArgFunction {
    public final AcademyTrainFragment fragment;

    public TrainContent(AcademyTrainFragment academyTrainFragment) {
        this.fragment = academyTrainFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        AcademyTrainingDetailsModel academyTrainingDetailsModel = (AcademyTrainingDetailsModel) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // If the caller left the model's bits 1–2 clear, the model is compared here, by equality
        // or by instance when bit 3 is set. The result, 4 for changed or 2 for unchanged, is
        // merged into intValue.
        if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0 ? composer.changed(academyTrainingDetailsModel) : composer.changedInstance(academyTrainingDetailsModel)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        boolean z = false;
        // The mask 19 keeps bits 0, 1 and 4. With 16 from the caller and 2 for an unchanged model,
        // the result is 18, which lets the composer skip.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            AcademyTrainFragment academyTrainFragment = this.fragment;
            // The selected players map and the current assets are both read from the view model at
            // composition time, not passed in as arguments.
            SelectionMap selectedPlayers = ((AcademyTrainViewModel) academyTrainFragment.getViewModel()).selectedPlayers;
            Assets assets = (Assets) ((ValueState) ((AcademyTrainViewModel) academyTrainFragment.getViewModel()).assetsState).getValue();
            // Each remembered slot below is consumed in a fixed order on every composition, and
            // Compose relies on that order to match cached values. Adding, removing or reordering
            // a remember block shifts every later slot.
            boolean changed = composer.changedInstance(academyTrainFragment);
            Object next = composer.rememberedValue();
            Object clanCupNavigator = Composer.Companion.getEmpty();
            if (changed || next == clanCupNavigator) {
                AcademyTrainFragment$initUI$1$2$1$1 academyTrainFragment$initUI$1$2$1$1 = new AcademyTrainFragment$initUI$1$2$1$1(0, academyTrainFragment, AcademyTrainFragment.class, "onHireClicked", "onHireClicked()V", 0);
                composer.updateRememberedValue(academyTrainFragment$initUI$1$2$1$1);
                next = academyTrainFragment$initUI$1$2$1$1;
            }
            ComposeLambda composeLambda2 = (ComposeLambda) next;
            boolean changed2 = composer.changedInstance(academyTrainFragment);
            Object next2 = composer.rememberedValue();
            if (changed2 || next2 == clanCupNavigator) {
                next2 = new AcademyTrainFragment$initUI$1$2$2$1(0, academyTrainFragment, AcademyTrainFragment.class, "onFinishClicked", "onFinishClicked()V", 0);
                composer.updateRememberedValue(next2);
            }
            ComposeLambda composeLambda3 = (ComposeLambda) next2;
            boolean changed3 = composer.changedInstance(academyTrainFragment);
            Object next3 = composer.rememberedValue();
            if (changed3 || next3 == clanCupNavigator) {
                AcademyTrainFragment$initUI$1$2$3$1 academyTrainFragment$initUI$1$2$3$1 = new AcademyTrainFragment$initUI$1$2$3$1(0, academyTrainFragment, AcademyTrainFragment.class, "onFireCoachClicked", "onFireCoachClicked()V", 0);
                composer.updateRememberedValue(academyTrainFragment$initUI$1$2$3$1);
                next3 = academyTrainFragment$initUI$1$2$3$1;
            }
            ComposeLambda composeLambda4 = (ComposeLambda) next3;
            boolean changed4 = composer.changedInstance(academyTrainFragment);
            Object next4 = composer.rememberedValue();
            if (changed4 || next4 == clanCupNavigator) {
                AcademyTrainFragment$initUI$1$2$4$1 academyTrainFragment$initUI$1$2$4$1 = new AcademyTrainFragment$initUI$1$2$4$1(0, academyTrainFragment, AcademyTrainFragment.class, "onTrainingFinished", "onTrainingFinished()V", 0);
                composer.updateRememberedValue(academyTrainFragment$initUI$1$2$4$1);
                next4 = academyTrainFragment$initUI$1$2$4$1;
            }
            ComposeLambda composeLambda5 = (ComposeLambda) next4;
            // changedBits holds bits 1–3, the model's change state. It serves both as part of the
            // cache key and as the forwarded flags.
            int changedBits = intValue & 14;
            // The model counts as changed when changedBits is exactly 4. For intValue 12,
            // changedBits is 12, not 4, and bit 3 is set, so an instance comparison decides
            // instead.
            boolean modelChanged = changedBits == 4 || (intValue & 8) != 0 && composer.changedInstance(academyTrainingDetailsModel) ? true : z;
            // The changedInstance result is combined with a non-short-circuit |, so the fragment
            // is still checked when modelChanged is already true.
            boolean changed5 = composer.changedInstance(academyTrainFragment) | modelChanged;
            Object next5 = composer.rememberedValue();
            if (changed5 || next5 == clanCupNavigator) {
                // SwitchInvoker captures both this model and the fragment. The cache is therefore
                // keyed on both, so the captured model matches the current one.
                next5 = new SwitchInvoker(5, academyTrainingDetailsModel, academyTrainFragment);
                composer.updateRememberedValue(next5);
            }
            Function1 callback2 = (Function1) next5;
            boolean changed6 = composer.changedInstance(academyTrainFragment);
            Object next6 = composer.rememberedValue();
            if (changed6 || next6 == clanCupNavigator) {
                TrainFragmentAction trainFragmentAction = new TrainFragmentAction(academyTrainFragment, 1);
                composer.updateRememberedValue(trainFragmentAction);
                next6 = trainFragmentAction;
            }
            // Arguments go by position, not in creation order: finish, fire coach, hire, training
            // finished, then the TrainFragmentAction. The flags carry the model's change bits and
            // stability, plus the assets stability shifted six bits into the third argument's
            // slot.
            academyTrainFragment.TrainContent(academyTrainingDetailsModel, selectedPlayers, assets, callback2, (Function0) composeLambda3, (Function0) composeLambda4, (Function0) composeLambda2, (Function0) composeLambda5, (Function0) next6, composer, AcademyTrainingDetailsModel.$stable | changedBits | Assets.$stable << 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
