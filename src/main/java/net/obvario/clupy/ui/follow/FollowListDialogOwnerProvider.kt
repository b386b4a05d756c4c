/*
 * Returns the dialog fragment it wraps, which FollowListDialogStoreOwnerProvider casts to
 * ViewModelStoreOwner.
 */
package net.obvario.clupy.ui.follow

class FollowListDialogOwnerProvider(
  private val receiver: ClupyFollowListDialogFragment
) : Function0<Any> {
  override fun invoke() = receiver
}
