package net.obvario.clupy.ui.academy.inbox;

import unnamed.InboxFragmentAction;
import unnamed.hw0;
import unnamed.m82;
import unnamed.n46;
import unnamed.n72;
import unnamed.nv2;
import unnamed.o72;
import unnamed.ol5;
import unnamed.r72;
import unnamed.sm5;
import unnamed.t05;

/**
 * Draws the inbox from the view model's current state, with a delete callback and a second action.
 */
public final class AcademyInboxContent implements r72 {
    public final AcademyInboxFragment fragment;

    public AcademyInboxContent(AcademyInboxFragment academyInboxFragment) {
        this.fragment = academyInboxFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        m82 composer = (m82) p0;
        int $changed = (Integer) p1;
        // The second argument is false only when the low two bits of $changed equal 2. For
        // example, $changed 6 is binary 110, and 6 & 3 = 2.
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            ol5 msgAndPermission = (ol5) ((t05) this.fragment.getViewModel().state).getValue();
            // Remembered callbacks are recreated only when the fragment instance changes.
            boolean invalid$iv = composer.h(this.fragment);
            Object it$iv = composer.K();
            n46 empty = hw0.a;
            // A new delete callback is built when the fragment differs from last time, or when the
            // cached slot holds the hw0.a marker.
            if (invalid$iv || it$iv == empty) {
                // Bound to onDeleteInboxItem, which by its signature (J)V takes one long and
                // returns nothing.
                AcademyInboxFragment$initUI$1$1$1 value$iv = new AcademyInboxFragment$initUI$1$1$1(1, this.fragment, AcademyInboxFragment.class, "onDeleteInboxItem", "onDeleteInboxItem(J)V", 0);
                composer.f0(value$iv);
                it$iv = value$iv;
            }
            o72 onDelete = (o72) ((nv2) it$iv);
            boolean invalid$iv2 = composer.h(this.fragment);
            Object it$iv2 = composer.K();
            // The same rebuild rule applies to the InboxFragmentAction callback, created with
            // selector 0.
            if (invalid$iv2 || it$iv2 == empty) {
                Object value$iv2 = new InboxFragmentAction(this.fragment, 0);
                composer.f0(value$iv2);
                it$iv2 = value$iv2;
            }
            this.fragment.drawInboxContent(msgAndPermission, onDelete, (n72) it$iv2, composer, 0);
        } else {
            composer.Q();
        }
        return sm5.a;
    }
}
