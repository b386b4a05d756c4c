/*
 * Renders the academy inbox inside a composition. It reads the current value of the fragment's
 * view-model state, builds or reuses two callbacks kept in the composer's remembered slots, and
 * passes the state and both callbacks to the fragment's drawInboxContent. When the composer
 * reports that nothing needs redoing, the whole body is skipped.
 */
package net.obvario.clupy.ui.academy.inbox;

import androidx.compose.runtime.Composer;
import unnamed.InboxFragmentAction;
import kotlin.reflect.KFunction;
import unnamed.ol5;
import unnamed.t05;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AcademyInboxContent implements Function2 {
    public final AcademyInboxFragment fragment;

    public AcademyInboxContent(AcademyInboxFragment academyInboxFragment) {
        this.fragment = academyInboxFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int $changed = (Integer) p1;
        // A value of 2 in the low two bits of $changed marks the inputs as unchanged, which lets
        // shouldExecute skip this body; any other value forces it to run.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ol5 msgAndPermission = (ol5) ((t05) this.fragment.getViewModel().state).getValue();
            // Remembered callbacks are recreated only when the fragment instance changes.
            boolean invalid$iv = composer.changedInstance(this.fragment);
            Object it$iv = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new delete callback is built when the fragment differs from last time, or when the
            // cached slot holds the Composer.Companion.getEmpty() marker.
            if (invalid$iv || it$iv == empty) {
                // Arity 1 and the descriptor onDeleteInboxItem(J)V make this a one-argument
                // reference to a fragment method that takes a long.
                AcademyInboxFragment$initUI$1$1$1 value$iv = new AcademyInboxFragment$initUI$1$1$1(1, this.fragment, AcademyInboxFragment.class, "onDeleteInboxItem", "onDeleteInboxItem(J)V", 0);
                composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            Function1 onDelete = (Function1) ((KFunction) it$iv);
            // Remembered slots are read in call order, so this second read must stay after the
            // first, or the two callbacks would swap slots.
            boolean invalid$iv2 = composer.changedInstance(this.fragment);
            Object it$iv2 = composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                Object value$iv2 = new InboxFragmentAction(this.fragment, 0);
                composer.updateRememberedValue(value$iv2);
                it$iv2 = value$iv2;
            }
            this.fragment.drawInboxContent(msgAndPermission, onDelete, (Function0) it$iv2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
