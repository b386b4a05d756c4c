/*
 * Function1 callback bound to the followings-wall fragment, with kind choosing the action; every
 * case returns Unit.
 */
package unnamed;

import java.util.List;

import net.obvario.clupy.ui.follow.ClupyFollowingsWallFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FollowingsWallCallback implements Function1 {
    public final int kind;
    public final ClupyFollowingsWallFragment fragment;

    public FollowingsWallCallback(ClupyFollowingsWallFragment clupyFollowingsWallFragment, int i) {
        this.kind = i;
        this.fragment = clupyFollowingsWallFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ClupyFollowingsWallFragment clupyFollowingsWallFragment = this.fragment;
        switch (i) {
            case 0:
                // Kind 0 ignores its argument.
                clupyFollowingsWallFragment.refreshIfAtTop();
                return unit;
            case 1:
                ClubEffectState state = (ClubEffectState) obj;
                // Kind 1 applies the state to the binding's recycler view. It passes along a new
                // kind 2 instance, which hands lists to the adapter, and the value 14.
                FaceRenderer.applyState(clupyFollowingsWallFragment.getBinding().recyclerView, state, new FollowingsWallCallback(clupyFollowingsWallFragment, 2), 14);
                return unit;
            default:
                // Any kind other than 0 or 1 expects a List and submits it to the adapter.
                List list = (List) obj;
                clupyFollowingsWallFragment.getAdapter().submitItems(list);
                return unit;
        }
    }
}
