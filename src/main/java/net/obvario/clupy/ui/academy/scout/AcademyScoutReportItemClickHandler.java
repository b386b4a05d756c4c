package net.obvario.clupy.ui.academy.scout;

import net.obvario.clupy.model.AcademyScoutReportItemModel;

import unnamed.o72;
import unnamed.sm5;
import unnamed.td;

/**
 * Each click hands the tapped report model to a new block. Repeated clicks are not merged here.
 */
public final class AcademyScoutReportItemClickHandler implements o72 {
    public final AcademyPlayerScoutReportFragment fragment;
    public AcademyScoutReportItemClickHandler(AcademyPlayerScoutReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        AcademyScoutReportItemModel model = (AcademyScoutReportItemModel) p0;
        AcademyPlayerScoutReportFragment fragment = this.fragment;
        td.E(androidx.lifecycle.a.b(fragment.x()), null, null,
                new AcademyPlayerScoutReportFragment$initUI$1$1$1$1(fragment, model, null), 3);
        return sm5.a;
    }
}
