/*
 * A no-argument callback bound to a my-cup fragment, whose behaviour depends on which. Code 0
 * navigates the fragment's nav controller to the cup/create route and returns Unit. Any other code
 * returns a string resource read from the fragment.
 */
package unnamed;

import net.obvario.clupy.ui.cup.friendly.CupCreationDialogFragment;
import net.obvario.clupy.ui.cup.mycup.ClupyMyCupFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class MyCupFragmentAction implements Function0 {

    public final int which;

    public final ClupyMyCupFragment fragment;

    public MyCupFragmentAction(ClupyMyCupFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                KProperty[] properties = ClupyMyCupFragment.bindingProperties;
                CupCreationDialogFragment.defaultArgs.getClass();
                clanFacilityNavigator.findNavController(this.fragment).navigate("cup/create");
                return Unit.INSTANCE;
            default:
                KProperty[] properties2 = ClupyMyCupFragment.bindingProperties;
                // This branch returns a String rather than Unit, so callers that use it must
                // expect a string result.
                String v = this.fragment.getString(2132017864);
                return v;
        }
    }
}
