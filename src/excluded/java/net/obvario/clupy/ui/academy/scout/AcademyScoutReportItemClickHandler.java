/*
 * Turns a tapped scout report item into a coroutine: the model and fragment go into a new block
 * launched in the fragment's view lifecycle scope.
 */
package net.obvario.clupy.ui.academy.scout;

import net.obvario.clupy.model.AcademyScoutReportItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

/**
 * Each click hands the tapped report model to a new block. Repeated clicks are not merged here.
 */
public final class AcademyScoutReportItemClickHandler implements Function1 {
    public final AcademyPlayerScoutReportFragment fragment;
    public AcademyScoutReportItemClickHandler(AcademyPlayerScoutReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // A ClassCastException is thrown if the argument is not an AcademyScoutReportItemModel.
        AcademyScoutReportItemModel model = (AcademyScoutReportItemModel) p0;
        AcademyPlayerScoutReportFragment fragment = this.fragment;
        // Mask 3 leaves the context and start arguments at their defaults, and the scope is the
        // view lifecycle owner's.
        BuildersKt.launch$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null,
                new AcademyPlayerScoutReportFragment$initUI$1$1$1$1(fragment, model, null), 3, null);
        return Unit.INSTANCE;
    }
}
