/*
 * Serves several callbacks from one Kotlin function class, choosing the branch by a kind fixed at
 * construction. Kind 2 clears the captured club's session. Kind 3 navigates the captured home
 * fragment to the intro route when the argument is true. Any other kind unboxes the argument as an
 * Integer and returns the payload.
 */
package unnamed;




import net.obvario.clupy.MyClub;
import net.obvario.clupy.ui.home.ClupyHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}; {@code payload} is the captured value.
 */
public final class LambdaDispatcher implements Function1 {
    public final int kind;
    public final Object payload;

    public LambdaDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.payload;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2:
                ((MyClub) target).clearSession();
                return unit;
            case 3:
                ClupyHomeFragment homeFragment = (ClupyHomeFragment) target;
                Boolean showIntro = (Boolean) obj;
                KProperty[] homeProperties = ClupyHomeFragment.bindingProperties;
                // The argument must be a non-null Boolean; false leaves navigation unchanged.
                if (showIntro) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(homeFragment).navigate("intro");
                }
                return unit;
            default:
                ((Integer) obj).intValue();
                return target;
        }
    }
}
