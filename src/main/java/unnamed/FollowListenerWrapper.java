package unnamed;

import net.obvario.clupy.ui.follow.ClupyFollowListViewModel;
import net.obvario.clupy.ui.follow.FollowListCallback;

/**
 * The follow list view model's factory: it makes the view model with the component's ClubService.
 */
public final class FollowListenerWrapper implements FollowListCallback {
    public final SwitchingProvider2 delegate;

    public FollowListenerWrapper(SwitchingProvider2 switchingProvider2) {
        this.delegate = switchingProvider2;
    }

    @Override
    public ClupyFollowListViewModel create(int clubId, boolean followings) {
        return new ClupyFollowListViewModel(delegate.singletonComponent.createApiService(), clubId, followings);
    }
}
