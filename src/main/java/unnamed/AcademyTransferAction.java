/*
 * Wraps a callback and an academy transfer request as a no-argument function: invoking it passes
 * the stored request to the callback and returns Kotlin's Unit. The switch on kind has branches
 * for 0 to 2 and a default, but each does the same thing, so every kind behaves identically.
 */
package unnamed;

import net.obvario.clupy.model.AcademyTransferPlayerRequestModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class AcademyTransferAction implements Function0 {
    /**
     * Selects a branch in invoke, though no value changes the outcome.
     */
    public final int kind;
    public final Function1 callback;
    public final AcademyTransferPlayerRequestModel request;

    public AcademyTransferAction(Function1 callback, AcademyTransferPlayerRequestModel request, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.request = request;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AcademyTransferPlayerRequestModel academyTransferPlayerRequestModel = this.request;
                // The callback's own return value is discarded, so callers always get
                // Unit.INSTANCE.
                Unit unit = Unit.INSTANCE;
                this.callback.invoke(academyTransferPlayerRequestModel);
                return unit;
            case 1:
                AcademyTransferPlayerRequestModel academyTransferPlayerRequestModel2 = this.request;
                Unit unit2 = Unit.INSTANCE;
                this.callback.invoke(academyTransferPlayerRequestModel2);
                return unit2;
            case 2:
                AcademyTransferPlayerRequestModel academyTransferPlayerRequestModel3 = this.request;
                Unit unit3 = Unit.INSTANCE;
                this.callback.invoke(academyTransferPlayerRequestModel3);
                return unit3;
            default:
                Unit unit4 = Unit.INSTANCE;
                this.callback.invoke(this.request);
                return unit4;
        }
    }
}
