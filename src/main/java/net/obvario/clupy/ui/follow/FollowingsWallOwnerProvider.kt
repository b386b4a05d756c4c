/*
 * Returns the followings-wall fragment it wraps, which FollowingsWallStoreOwnerProvider casts to
 * ViewModelStoreOwner.
 */
package net.obvario.clupy.ui.follow

class FollowingsWallOwnerProvider(
  private val receiver: ClupyFollowingsWallFragment
) : Function0<Any> {
  override fun invoke() = receiver
}
