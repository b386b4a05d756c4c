/*
 * Function0 bound to a selection manager whose kind picks the action. Kind 0 returns the negation
 * of A, kind 1 selects the whole text and stores the new range, and any other kind runs the
 * optional f_3 callback. Kinds 1 and above return Unit.
 */
package unnamed;

import androidx.compose.foundation.text.selection.f;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionAction implements Function0 {
    public final int kind;
    public final f selectionManager;

    public SelectionAction(f fVar, int i) {
        this.kind = i;
        this.selectionManager = fVar;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        f fVar = this.selectionManager;
        switch (i) {
            case 0:
                return !fVar.A;
            case 1:
                // Select the whole text
                TextSegment newValue = f.e(fVar.o().a, TextRanges.of(0, fVar.o().a.b.length()));
                // The new value is passed to c first, then its packed selection is stored in v and
                // copied into t before h(true) runs.
                fVar.c.invoke(newValue);
                long j = newValue.selection;
                fVar.v = new PackedRange(j);
                // TextSegment.copy is given a null value, the new selection and mask 5.
                fVar.t = TextSegment.copy(fVar.t, null, j, 5);
                fVar.h(true);
                return unit;
            default:
                Function0 action2 = fVar.f_3;
                // A null f_3 is skipped and Unit is still returned.
                if (action2 != null) {
                    action2.invoke();
                }
                return unit;
        }
    }
}
