package net.obvario.clupy.ui.academy.dashboard.components;

import unnamed.oc1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

/**
 * Each invoke builds a new block from viewModel and academyId and passes it to BuildersKt.launch with scope.
 * academyId may be null.
 */
public final class AcademyDashboardLauncher implements Function0 {
    public final CoroutineScope scope;
    public final oc1 viewModel;
    public final Integer academyId;
    public AcademyDashboardLauncher(
            CoroutineScope scope,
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
        BuildersKt.launch$default(scope, null, null, block, 3, null);
        // Always returns the shared Unit.INSTANCE value.
        return Unit.INSTANCE;
    }
}
