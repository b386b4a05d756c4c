package net.obvario.clupy.ui.academy.scout;

import net.obvario.clupy.model.AcademyScoutModel;

import unnamed.Callback2;
import unnamed.ns5;
import unnamed.sm5;
import unnamed.td;

/**
 * Confirm handler for firing one scout. It holds the fragment and the scout chosen when the
 * handler was built.
 */
public final class FireScoutConfirmAction implements Callback2 {
    public final AcademyScoutFragment fragment;
    public final AcademyScoutModel scout;

    public FireScoutConfirmAction(AcademyScoutFragment fragment, AcademyScoutModel scout) {
        this.fragment = fragment;
        this.scout = scout;
    }

    @Override
    public final Object invoke(Object dialog) {
        AcademyScoutViewModel viewModel = this.fragment.getViewModel();
        AcademyScoutModel model = this.scout;
        td.E(ns5.a(viewModel), null, null, new AcademyScoutViewModel$fireScout$1(viewModel, model, null), 3);
        return sm5.a;
    }
}
