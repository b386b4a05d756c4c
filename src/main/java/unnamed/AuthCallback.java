package unnamed;

import app.bravito.cloopy.common.CloopyAuthManager;
import net.obvario.clupy.ui.auth.ClubAuthViewModel;

public final class AuthCallback implements Action2 {
    public final int kind;
    public final ClubAuthViewModel owner;

    /**
     * Both kinds store the same owner and behave the same way.
     */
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
        Object unit = UnitResult.INSTANCE;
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
