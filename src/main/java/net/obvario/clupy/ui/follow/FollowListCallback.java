package net.obvario.clupy.ui.follow;

/**
 * The follow list view model's factory, as the app component hands it to the follow list
 * (unnamed.FollowListenerWrapper, SwitchingProvider2 id 69): the list of a club's followers, or
 * with followings the clubs it follows.
 */
public interface FollowListCallback {
    ClupyFollowListViewModel create(int clubId, boolean followings);
}
