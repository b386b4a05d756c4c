/*
 * A no-argument callback whose action is chosen by the which code given at construction. Code 0
 * redraws the owner's draw target onto its draw layer. Any other code asks the owner's outer
 * modifier, if there is one, to invalidate its layer. Both branches return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentCallback implements Function0 {

    public final int which;

    public final LayoutModifier owner;

    public FragmentCallback(LayoutModifier owner, int which) {
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        Unit unit = Unit.INSTANCE;
        LayoutModifier owner = this.owner;
        switch (i) {
            case 0:
                DrawTarget drawTarget = owner.drawTarget;
                owner.performDraw(drawTarget, owner.drawLayer);
                return unit;
            default:
                LayoutModifier outer = owner.outer;
                if (outer != null) {
                    outer.invalidateLayer();
                }
                return unit;
        }
    }
}
