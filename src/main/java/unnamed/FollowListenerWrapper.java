package unnamed;

import net.obvario.clupy.ui.follow.FollowListCallback;

/**
 * Holds a delegate only. It adds no callback methods of its own.
 */
public final class FollowListenerWrapper implements FollowListCallback {
    public final SwitchingProvider2 delegate;

    public FollowListenerWrapper(SwitchingProvider2 switchingProvider2) {
        this.delegate = switchingProvider2;
    }
}
