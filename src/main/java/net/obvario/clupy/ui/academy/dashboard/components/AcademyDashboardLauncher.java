package net.obvario.clupy.ui.academy.dashboard.components;

import unnamed.n72;
import unnamed.oc1;
import unnamed.sm5;
import unnamed.td;
import unnamed.z31;

/**
 * Each invoke builds a new block from viewModel and academyId and passes it to td.E with scope.
 * academyId may be null.
 */
public final class AcademyDashboardLauncher implements n72 {
    public final z31 scope;
    public final oc1 viewModel;
    public final Integer academyId;
    public AcademyDashboardLauncher(
            z31 scope,
            oc1 viewModel,
            Integer academyId
    ) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.academyId = academyId;
    }

    @Override
    public final Object invoke() {
        AcademyDashboardScreenKt$AcademyDashboardScreen$5$1$1$1$1$1 block =
                new AcademyDashboardScreenKt$AcademyDashboardScreen$5$1$1$1$1$1(viewModel, academyId, null);
        td.E(scope, null, null, block, 3);
        // Always returns the shared sm5.a value.
        return sm5.a;
    }
}
