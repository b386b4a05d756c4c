/*
 * Composes one row of the coach hiring list. invoke gets the row index, the Composer and the
 * flags, and looks up that coach in the captured items list. It renders the coach with CoachItem
 * and wires the row's hire action to the fragment's onHireClick.
 */
package net.obvario.clupy.ui.academy.train;

import androidx.compose.runtime.Composer;
import java.util.List;

import net.obvario.clupy.model.AcademyCoachModel;

import unnamed.AcademyCoachViews;
import unnamed.RetryPredicate;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CoachHiringListContent implements RetryPredicate {
    public final List items;
    public final AcademyCoachHiringDialogFragment fragment;

    public CoachHiringListContent(List list, AcademyCoachHiringDialogFragment academyCoachHiringDialogFragment) {
        this.items = list;
        this.fragment = academyCoachHiringDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = this.items;
        AcademyCoachHiringDialogFragment academyCoachHiringDialogFragment = this.fragment;
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        // Bits 4–5 hold the index's change state. If the caller left them clear, 32 is set when
        // the index changed and 16 when it did not.
        if ((intValue2 & 0x30) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // With 128 from the caller and an unchanged index, intValue2 is 144, and 144 & 0x91 = 144,
        // so the row may skip. A changed index gives 160 & 0x91 = 128, and the row is composed.
        if (composer.shouldExecute((intValue2 & 0x91) != 144, intValue2 & 1)) {
            // The index must fall within items, since get throws for a position outside the list.
            AcademyCoachModel academyCoachModel = (AcademyCoachModel) list.get(intValue);
            boolean changed = composer.changedInstance(academyCoachHiringDialogFragment);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AcademyCoachHiringDialogFragment$initUI$1$1$1$1$1$1$1$1$1(1, academyCoachHiringDialogFragment, AcademyCoachHiringDialogFragment.class, "onHireClick", "onHireClick(Lnet/obvario/clupy/model/AcademyCoachModel;)V", 0);
                composer.updateRememberedValue(rememberedValue);
            }
            AcademyCoachViews.CoachItem(academyCoachModel, (Function1) rememberedValue, composer, AcademyCoachModel.$stable);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
