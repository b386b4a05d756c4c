/*
 * Function0 that, for every kind, clears the user by calling updateUser(null) on the view model's
 * connectivity and returns Unit. kind is stored but both branches do the same.
 */
package unnamed;

import app.bravito.cloopy.common.CloopyAuthManager;
import net.obvario.clupy.ui.auth.ClubAuthViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AuthCallback implements Function0 {
    public final int kind;
    public final ClubAuthViewModel owner;

    public AuthCallback(ClubAuthViewModel owner, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.owner = owner;
                break;
            default:
                this.owner = owner;
                break;
        }
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        ClubAuthViewModel clupyAuthViewModel = owner;
        switch (kind) {
            case 0:
                ((CloopyAuthManager) clupyAuthViewModel.connectivity).updateUser(null);
                return unit;
            default:
                ((CloopyAuthManager) clupyAuthViewModel.connectivity).updateUser(null);
                return unit;
        }
    }
}
