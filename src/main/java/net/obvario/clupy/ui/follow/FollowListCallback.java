package net.obvario.clupy.ui.follow;

/**
 * The follow list's callback, as the app component hands it to the follow list
 * (unnamed.FollowListenerWrapper, SwitchingProvider2 id 69).
 */
public interface FollowListCallback {
}
